/*
 * Binds first-time recommended circles with a rounded cover image, the title, the join count and a
 * join button. The button's background, text colour and label switch on hasJoin. The button's taps
 * are routed to the adapter's item-child click listener, which is registered at the top of
 * convert.
 */
package com.melrobex.kk.adapter.circle;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.List;

/**
 * 首次推荐
 */

public class FirstRecommentAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> {


    Resources resources = KKApplication.getContext().getResources();
    /**
     * All rows share this field, and each bind reassigns it; both branches below set it before it
     * is used.
     */
    Drawable rlDrawable;

    public FirstRecommentAdapter(@Nullable List<CircleBean> data) {
        super(R.layout.item_first_recomment_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,CircleBean item) {
        helper.addOnClickListener(R.id.ll_jiaru);

        ImageView iv_image=helper.getView(R.id.iv_image);
        LinearLayout ll_jiaru=helper.getView(R.id.ll_jiaru);
        TextView tv_join=helper.getView(R.id.tv_join);

        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(mContext, 6));
        Glide.with(mContext).load(item.getImage()).apply(requestOptions).into(iv_image);

        helper.setText(R.id.tv_name,item.getTitleName());
        helper.setText(R.id.tv_number,item.getJoinCount()+"人已加入");

        // Each branch sets the same three properties, so a recycled row never keeps the previous
        // item's background, text colour or label.
        if (item.isHasJoin()){
            rlDrawable = resources.getDrawable(R.drawable.boder_info_banner);
            ll_jiaru.setBackground(rlDrawable);
            tv_join.setTextColor(Color.parseColor("#999999"));
            tv_join.setText("已加入");
        }else{
            rlDrawable = resources.getDrawable(R.drawable.btn_publish_yellow_bg);
            ll_jiaru.setBackground(rlDrawable);
            tv_join.setTextColor(Color.parseColor("#ff272727"));
            tv_join.setText("立即加入");
        }
    }
}
