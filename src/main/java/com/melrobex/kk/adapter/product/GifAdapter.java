/*
 * Lists the gifts attached to a product, showing each gift's name and its quantity prefixed by
 * "×". A tag label is shown on the first row only.
 */
package com.melrobex.kk.adapter.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.product.ProductBean;

import java.util.List;

/**
 * 赠品列表的适配器
 */
public class GifAdapter extends BaseQuickAdapter<ProductBean.GiftsListBean, BaseViewHolder> {


    public GifAdapter(@Nullable List<ProductBean.GiftsListBean> data) {
        super(R.layout.item_gift_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.GiftsListBean item) {
        TextView tvTag = helper.getView(R.id.tv_tag);
        // INVISIBLE, not GONE, keeps the tag's space on later rows, so their text lines up with
        // the first row.
        if (helper.getLayoutPosition() == 0){
            tvTag.setVisibility(View.VISIBLE);
        }else {
            tvTag.setVisibility(View.INVISIBLE);
        }
        // The quantity is concatenated after "×", so a num of 2 shows "×2".
        helper.setText(R.id.tv_gift,item.getGiftsName())
        .setText(R.id.tv_number,"×"+item.getNum());
    }

}
