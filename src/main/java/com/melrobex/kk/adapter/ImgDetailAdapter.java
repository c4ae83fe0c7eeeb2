/*
 * Binds each detail image entry to a cell that shows the image from its URL and its name as
 * caption text.
 */
package com.melrobex.kk.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.ServicesShopDetailsBean;

import java.util.List;

public class ImgDetailAdapter extends BaseQuickAdapter<ServicesShopDetailsBean.ImgDTOListBean, BaseViewHolder> {

    public ImgDetailAdapter(@Nullable List<ServicesShopDetailsBean.ImgDTOListBean> data) {
        super(R.layout.item_image_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServicesShopDetailsBean.ImgDTOListBean item) {
        ImageView img = (ImageView) helper.getView(R.id.image);
        // Uses the application context instead of the view's, so the load is not tied to an
        // activity's lifecycle.
        Glide.with(KKApplication.getContext()).load(item.getUrl()).into(img);
        helper.setText(R.id.dis,item.getName());

    }
}
