/*
 * Lists an activity's packages, each tagged "套餐" plus a label made from its sort number by
 * Utils.numberToLetter. Each item shows its name, subtitle and package price, and a struck-through
 * original price only when the package price is positive.
 */
package com.melrobex.kk.adapter.product;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.activity.HotActivityDetailBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class TaoCanListAdapter extends BaseQuickAdapter<HotActivityDetailBean.PackagesBean, BaseViewHolder> {


    public TaoCanListAdapter(@Nullable List<HotActivityDetailBean.PackagesBean> data) {
        super(R.layout.item_taocan_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotActivityDetailBean.PackagesBean item) {
        TextView tv_discount= helper.getView(R.id.tv_discount);
        tv_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The tag text depends on the value getPackageSort returns, through Utils.numberToLetter.
        helper.setText(R.id.tv_tag,"套餐"+Utils.numberToLetter(item.getPackageSort()));
        helper.setText(R.id.tv_title,item.getPackageName());
        helper.setText(R.id.tv_subtitle,item.getSubtitle());
        helper.setText(R.id.tv_price,"¥"+Utils.formatTwoDecimal(item.getPackagePrice()));
        // A package price of 0 or below hides the original-price view.
        if(item.getPackagePrice()>0){
            tv_discount.setVisibility(View.VISIBLE);
            tv_discount.setText("¥"+Utils.formatTwoDecimal(item.getOriginalPrice()));
        }else{
            tv_discount.setVisibility(View.GONE);
        }

    }
}
