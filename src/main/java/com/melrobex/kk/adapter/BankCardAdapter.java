/*
 * Binds bank card records into list rows showing the bank name, card number, a card-type label and
 * a logo loaded with Glide. Clicks on the right view are routed to the adapter's child-click
 * listener. Type 2 cards get a credit card image as their background, and the row's own background
 * is kept in a view tag so a recycled row can have it put back.
 */
package com.melrobex.kk.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.BankCardInfoBean;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardInfoBean,BaseViewHolder> {
    public BankCardAdapter(@Nullable List<BankCardInfoBean> data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardInfoBean item) {
        helper.setText(R.id.card_name,item.getBankName());
        helper.setText(R.id.bank_bumber,item.getBankCardNo());
        helper.addOnClickListener(R.id.right);
        // Only type 1 gets the savings-card label; every other value, 2 or anything else, gets the
        // credit-card label.
        helper.setText(R.id.card_type,item.getCardType()==1?"储蓄卡":"信用卡");
        RelativeLayout relativeLayout =helper.getView(R.id.content);
        ImageView imageView=helper.getView(R.id.bank_icon);
        // The tag keyed by R.id.content holds a one-element Drawable array with the layout's
        // background from before any credit image was applied.
        Object savedBackground = relativeLayout.getTag(R.id.content);
        if (item.getCardType()==2){
            // The background is saved only when no tag exists yet. Saving again would store the
            // credit image set by an earlier bind instead of the row's original background.
            if (savedBackground == null) {
                relativeLayout.setTag(R.id.content, new Drawable[]{relativeLayout.getBackground()});
            }
            relativeLayout.setBackgroundResource(R.mipmap.credit_card);
        } else if (savedBackground != null) {
            relativeLayout.setBackground(((Drawable[]) savedBackground)[0]);
        }
        Glide.with(mContext).load(item.getLogo()).into(imageView);
    }
}
