/*
 * Loads a list of image URLs into small preview cells, one image per string item.
 */
package com.melrobex.kk.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.utils.TransformationUtils;

import java.util.List;

public class ImgBriefAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgBriefAdapter(@Nullable List<String> data) {
        super(R.layout.item_image_brief, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image_brief = helper.getView(R.id.image);
        // Glide loads into whatever view TransformationUtils returns for this ImageView, not into
        // the ImageView passed directly.
        Glide.with(KKApplication.getContext()).load(item).into(new TransformationUtils(image_brief).getView());
    }
}
