/*
 * Binds a list of payment-method names to rows that show an icon, the name and a radio button.
 * Each row's checked state is read from a static map keyed by row position, and outside code can
 * read or change that map. Because the map is shared by all instances, building a new adapter
 * resets it so that only position 0 is checked.
 */
package com.melrobex.kk.adapter;

import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注释：支付方式选择
 *
 */

public class PayAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Holds the checked flag for rows 0 to 2. convert unboxes the stored value, so every shown
     * position needs an entry.
     */
    public static Map<Integer,Boolean> selectMap = new HashMap<>();
    public PayAdapter(@Nullable List<String> data) {
        super(R.layout.item_pay_layout,data);
        initMap();
    }
    private void initMap(){
        selectMap.put(0,true);
        selectMap.put(1,false);
        selectMap.put(2,false);
    }

    public void initMapfalse(){
        selectMap.put(0,false);
        selectMap.put(1,false);
        selectMap.put(2,false);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
       ImageView payImg = helper.getView(R.id.pay_type);
       RadioButton rb = helper.getView(R.id.rb);
       if (helper.getAdapterPosition() ==0 ){
           payImg.setImageResource(R.mipmap.wechat_pay);
       }else if (helper.getAdapterPosition() ==1){
           payImg.setImageResource(R.mipmap.alipay);
       }else if (helper.getAdapterPosition() ==2){
           payImg.setImageResource(R.mipmap.card_pay);
       }

        helper.setText(R.id.payName,item);
       rb.setChecked(selectMap.get(helper.getAdapterPosition()));
    }

}
