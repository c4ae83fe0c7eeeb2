/*
 * Lists refund reasons, each with its text and a check box that mirrors the item's isSelect flag.
 */
package com.melrobex.kk.adapter.product;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.product.RefundReasonBean;

import java.util.List;

/**
 * 退款的原因列表的适配器
 */
public class RefundReasonAdapter extends BaseQuickAdapter<RefundReasonBean, BaseViewHolder> {


    public RefundReasonAdapter(@Nullable List<RefundReasonBean> data) {
        super(R.layout.item_refund_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundReasonBean item) {

        CheckBox checkBox;

        checkBox = helper.getView(R.id.ch_reason);

        helper.setText(R.id.tv_reason,item.getReason());
        // The check state is set in both branches, so a recycled row never keeps the previous
        // item's check. The adapter only reads isSelect and never writes it back.
        if (item.isSelect()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
    }
}
