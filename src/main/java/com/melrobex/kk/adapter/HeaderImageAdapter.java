/*
 * Shows each user in a list as a circular avatar loaded from that user's image URL.
 */
package com.melrobex.kk.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.User;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class HeaderImageAdapter extends BaseQuickAdapter<User, BaseViewHolder> {
    public HeaderImageAdapter(@Nullable List<User> data) {
        super(R.layout.item_header_image_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {
        ImageView img_avtar = helper.getView(R.id.avtar);
        // Passes null as the first argument and lets Utils.loadCircleImg load and crop the URL
        // into the view.
        Utils.loadCircleImg(null, item.getHeardUrl(), img_avtar);
    }

}
