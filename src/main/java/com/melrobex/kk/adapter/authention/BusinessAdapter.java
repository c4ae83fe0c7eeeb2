/*
 * Binds each enterprise entry row with its name and round avatar, then picks an audit icon, label
 * and text colour from the entry's status code. Status 0 means under review, 1 approved and 2
 * rejected; any other code changes neither the icon nor the label, so they keep whatever the
 * recycled row last showed.
 */
package com.melrobex.kk.adapter.authention;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.authention.BusinessBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class BusinessAdapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {
    public BusinessAdapter(@Nullable List<BusinessBean> data) {
        super(R.layout.item_swicth_qiye, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean item) {
        ImageView iv_head=helper.getView(R.id.iv_head);
        ImageView iv_shen=helper.getView(R.id.iv_shen);
        TextView tv_state=helper.getView(R.id.tv_state);

        helper.setText(R.id.tv_name,item.getName());
        Utils.loadCircleImg(mContext,item.getImageUrl(),iv_head);

        // The status icons load through the application context rather than mContext, so these
        // Glide requests follow the application's lifecycle instead of the hosting screen's.
        if (item.getStatus()==2){//拒绝通过
            Glide.with(KKApplication.getContext()).load(R.mipmap.shen_refuse).into(iv_shen);
            tv_state.setText("审核拒绝");
            tv_state.setTextColor(Color.parseColor("#FF9C54"));
        }else if (item.getStatus()==0){//审核中
            Glide.with(KKApplication.getContext()).load(R.mipmap.shen_ing).into(iv_shen);
            tv_state.setText("审核中");
            tv_state.setTextColor(Color.parseColor("#FC7246"));
        }else if (item.getStatus()==1){//审核通过
            Glide.with(KKApplication.getContext()).load(R.mipmap.shen_pass).into(iv_shen);
            tv_state.setText("审核通过");
            tv_state.setTextColor(Color.parseColor("#00ADA8"));
        }
    }
}
