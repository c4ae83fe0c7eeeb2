/*
 * Binds bank cards into a selection list. Each row shows the bank logo and a label made of the
 * bank name, the card kind and the last four card digits.
 */
package com.melrobex.kk.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.BankCardInfoBean;

import java.util.List;

public class SelectBankPopAdapter extends BaseQuickAdapter<BankCardInfoBean, BaseViewHolder> {

    public SelectBankPopAdapter( @Nullable List<BankCardInfoBean> data) {
        super(R.layout.item_select_pop_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardInfoBean item) {

        // Card type 1 is labelled as a savings card and any other type as a credit card. The
        // suffix is the last four characters of the card number, so a number ending 1234 gives
        // "(1234)". The card number needs at least four characters for this substring.
        String account = item.getBankName()+"  "+
                         (item.getCardType() == 1 ? "储蓄卡" : "信用卡")+"  ("+
                         item.getBankCardNo().substring(item.getBankCardNo().length() - 4, item.getBankCardNo().length())+")";
        helper.setText(R.id.title,account);
        ImageView img = helper.getView(R.id.icon_bank);
        Glide.with(mContext).load(item.getLogo()).into(img);
    }
}
