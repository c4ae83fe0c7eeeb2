/*
 * Fills each cell of the treasure book type grid with the type's name and icon;
 * TreasureBookAdapter builds it from an item's type list and handles its cell taps.
 */
package com.melrobex.kk.adapter.circle;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.TreasureBookBean;

import java.util.List;

public class TreasureBookTypeAdapter extends BaseQuickAdapter<TreasureBookBean.TreasureBookTypeBean, BaseViewHolder> {

    public TreasureBookTypeAdapter(@Nullable List<TreasureBookBean.TreasureBookTypeBean> data) {
        super(R.layout.item_treasure_book_type_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TreasureBookBean.TreasureBookTypeBean item) {
        ImageView img = helper.getView(R.id.id_itbtl_img);

        helper.setText(R.id.id_itbtl_txt, item.getTypeName());
        // noTransformation leaves the icon unaltered, and default_img is shown while loading,
        // after a load error, and when the icon model is null.
        Glide.with(mContext).load(item.getTypeIcon())
                .apply(RequestOptions.noTransformation()
                        .fallback(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .placeholder(R.mipmap.default_img)
                )
                .into(img);
    }
}
