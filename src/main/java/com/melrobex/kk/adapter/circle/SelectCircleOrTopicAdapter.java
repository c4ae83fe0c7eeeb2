/*
 * Binds the list for choosing a circle or topic. Each row shows the item's image with rounded
 * corners of radius 3, its title name, and its content as a subtitle.
 */
package com.melrobex.kk.adapter.circle;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.List;

/**
 * @decations 选择圈子或者topic的adapter
 */

public class SelectCircleOrTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public SelectCircleOrTopicAdapter(@Nullable List<TopicBean> data) {
        super(R.layout.item_select_circle_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        // The transform is rebuilt on every bind, with a corner radius of 3.
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(mContext, 3));
        ImageView image = helper.getView(R.id.iv_image);
        Glide.with(mContext).load(item.getImage()).apply(options).into(image);
        helper.setText(R.id.tv_name, item.getTitleName());
        helper.setText(R.id.tv_subname, item.getContent());
    }
}
