/*
 * Lists selectable packages with name, subtitle and package price, plus a struck-through original
 * price. Prices are shown as "¥" followed by Utils.formatTwoDecimal output.
 */
package com.melrobex.kk.adapter.product;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.product.SelectTaoCanBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class SelectTaoCanListAdapter extends BaseQuickAdapter<SelectTaoCanBean, BaseViewHolder> {

    public SelectTaoCanListAdapter(@Nullable List<SelectTaoCanBean> data) {
        super(R.layout.item_select_taocan_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTaoCanBean item) {
        TextView tv_discount= helper.getView(R.id.tv_discount);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, which is
        // reapplied on every bind.
        tv_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_title,item.getPackageName());
        helper.setText(R.id.tv_subtitle,item.getSubtitle());
        helper.setText(R.id.tv_price,"¥"+ Utils.formatTwoDecimal(item.getPackagePrice()));
        // The original price is shown only when the package price is above zero. A package priced
        // 0 hides it, and one priced 99 shows the original price next to it.
        if(item.getPackagePrice()>0){
            tv_discount.setVisibility(View.VISIBLE);
            tv_discount.setText("¥"+Utils.formatTwoDecimal(item.getOriginalPrice()));
        }else{
            tv_discount.setVisibility(View.GONE);
        }

    }
}
