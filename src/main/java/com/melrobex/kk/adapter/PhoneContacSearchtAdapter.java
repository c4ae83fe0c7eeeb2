/*
 * Fills contact search-result rows with name, phone number, avatar and nickname, and picks the
 * action shown for the contact from two flags on it. The action view is registered with the base
 * adapter, so its clicks reach the item-child click listener set on this adapter.
 */
package com.melrobex.kk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.PhoneContactBean;
import com.melrobex.kk.sidebar.sections.EasySection;
import com.melrobex.kk.utils.Utils;

import java.util.List;

/**
 * 注释：  手机联系人搜索结果
 *
 */

public class PhoneContacSearchtAdapter extends BaseQuickAdapter<PhoneContactBean, BaseViewHolder> {


    private List<PhoneContactBean> list = null;
    private Context mContext;
    private SparseIntArray sectionOfPosition;
    private SparseIntArray positionOfSection;
    private List<EasySection> easySections;
    public PhoneContacSearchtAdapter(@Nullable List<PhoneContactBean> data) {
        super(R.layout.item_contact_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneContactBean item) {
        // Taken from the bound row's view, so the field is filled only from the first bind onward.
        mContext = helper.itemView.getContext();
        helper.setText(R.id.name,item.getName());
        ImageView coverg = helper.getView(R.id.coverg);
        TextView catalog = helper.getView(R.id.catalog);
        Utils.loadCircleImg(mContext, item.getHeardUrl(), coverg);
        helper.setText(R.id.phone_number,item.getNumber());
        TextView add_status=helper.getView(R.id.add_status);
        TextView reAdd=helper.getView(R.id.reAdd);
        helper.addOnClickListener(R.id.reAdd);
        // The nickname gets leading spaces to sit apart from the name. An empty or null nickname
        // shows a fixed label instead.
        if(!TextUtils.isEmpty(item.getNickName())){
            helper.setText(R.id.nickName,"   " + item.getNickName());
        }else{
            helper.setText(R.id.nickName,"    " + "未使用快快");
        }
        Utils.loadCircleImg(mContext, item.getHeardUrl(), coverg);
        // There are three cases. An app user who is already a friend shows only the status text.
        // An app user who is not yet a friend gets an "add" button. Anyone else gets an "invite"
        // button.
        if(item.isUseApp()&&item.isFriends()){
            add_status.setVisibility(View.VISIBLE);
            reAdd.setVisibility(View.GONE);
        }else if(item.isUseApp()&&!item.isFriends()){
            add_status.setVisibility(View.GONE);
            reAdd.setVisibility(View.VISIBLE);
            reAdd.setText("添加");
        }else{
            add_status.setVisibility(View.GONE);
            reAdd.setVisibility(View.VISIBLE);
            reAdd.setText("邀请");
        }
    }


}
