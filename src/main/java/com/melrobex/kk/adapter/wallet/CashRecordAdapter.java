/*
 * Binds each CashRecordBean to a row of the item_tixian_record layout, filling the amount, apply
 * time and status text views.
 */
package com.melrobex.kk.adapter.wallet;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.wallet.CashRecordBean;

import java.util.List;

public class CashRecordAdapter extends BaseQuickAdapter<CashRecordBean, BaseViewHolder> {

    public CashRecordAdapter(@Nullable List<CashRecordBean> data) {
        super(R.layout.item_tixian_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashRecordBean item) {
        // The amount is concatenated after a minus sign with no other formatting, so an amount of
        // 50 shows as -50.
        helper.setText(R.id.tv_jinevalue, "-"+item.getAmount())
                .setText(R.id.tv_timevalue, item.getApplyTime())
                .setText(R.id.tv_status, item.getStatusContent());
    }
}
