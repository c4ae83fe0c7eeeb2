/*
 * Binds each system notification to an item_systemnotify row: send time, title and content fill
 * three text views, and a "new" badge shows only while the read flag equals 0.
 */
package com.melrobex.kk.adapter.circle;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.SystemNotifyBean;
import com.melrobex.kk.views.AutoChangeBgTextView;

import java.util.List;

public class SystemNotifyAdapter extends BaseQuickAdapter<SystemNotifyBean, BaseViewHolder> {

    public SystemNotifyAdapter(@Nullable List<SystemNotifyBean> data) {
        super(R.layout.item_systemnotify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotifyBean item) {
        helper.setText(R.id.tv_time,item.getSendTime());
        helper.setText(R.id.tv_name,item.getMessageTitle());
        helper.setText(R.id.tv_content,item.getMessageContent());
        AutoChangeBgTextView tv_new = helper.getView(R.id.abt_new);
        // Both branches set visibility because recycled rows keep the previous item's state; any
        // other read value, such as 1, hides the badge.
        if(item.getHasRead()==0){
            tv_new.setVisibility(View.VISIBLE);
        }else {
            tv_new.setVisibility(View.GONE);
        }
    }
}
