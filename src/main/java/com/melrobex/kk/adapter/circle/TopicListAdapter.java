/*
 * Fills each item_topic row: a cover image loaded by Glide with corners rounded by
 * GlideRoundTransform with radius 6, the title, and two optional lines, the hottest and the newest
 * content, each paired with its own tag badge.
 */
package com.melrobex.kk.adapter.circle;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.views.AutoChangeBgTextView;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public TopicListAdapter(@Nullable List<TopicBean> data) {
        super(R.layout.item_topic, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(mContext,6));
        ImageView iv_image = helper.getView(R.id.iv_image);
        AutoChangeBgTextView abt_taghot = helper.getView(R.id.abt_taghot);
        AutoChangeBgTextView abt_tagnew = helper.getView(R.id.abt_tagnew);
        Glide.with(mContext).load(item.getImage()).apply(options).into(iv_image);
        helper.setText(R.id.tv_name,item.getTitleName());
        TextView tv_new = helper.getView(R.id.tv_new);
        TextView tv_hot = helper.getView(R.id.tv_hot);
        // A line and its badge are shown or hidden together; a null or empty max content hides
        // both, and both branches are needed so a recycled row does not keep the previous topic's
        // text.
        if(item.getMaxContent()!=null&&!TextUtils.isEmpty(item.getMaxContent())){
            tv_hot.setText(item.getMaxContent());
            tv_hot.setVisibility(View.VISIBLE);
            abt_taghot.setVisibility(View.VISIBLE);
        }else {
            abt_taghot.setVisibility(View.GONE);
            tv_hot.setVisibility(View.GONE);
        }
        // The newest-content line follows the same rule on its own, so a topic can show either
        // line, both or neither.
        if(item.getNewContent()!=null&&!TextUtils.isEmpty(item.getNewContent())){
            tv_new.setText(item.getNewContent());
            tv_new.setVisibility(View.VISIBLE);
            abt_tagnew.setVisibility(View.VISIBLE);
        }else {
            abt_tagnew.setVisibility(View.GONE);
            tv_new.setVisibility(View.GONE);
        }

    }
}
