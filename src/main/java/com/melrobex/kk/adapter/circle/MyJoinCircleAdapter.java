package com.melrobex.kk.adapter.circle;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.List;

/**
 * @decations 圈子首页的 我加入的圈子
 */

public class MyJoinCircleAdapter extends BaseMultiItemQuickAdapter<CircleBean, BaseViewHolder> {

    //加入的圈子
    public static final int TYPE_ITEM_CIRCLE = 0;

    //全部圈子
    public static final int TYPE_ALL_CIRCLE = 1;


    public MyJoinCircleAdapter(List<CircleBean> data) {
        super(data);
        addItemType(TYPE_ITEM_CIRCLE, R.layout.item_my_jion_circle);
        addItemType(TYPE_ALL_CIRCLE, R.layout.item_my_all_circle);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleBean item) {
        // Items of type 0 load a rounded image with radius 6 and set the name; an item of type 1
        // only exposes ll_all as a clickable child.
        switch (helper.getItemViewType()) {
            case TYPE_ITEM_CIRCLE:
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(mContext, 6));
                ImageView image = helper.getView(R.id.iv_image);
                Glide.with(mContext).load(item.getImage()).apply(options).into(image);
                helper.setText(R.id.tv_name, item.getTitleName());
                break;
            case TYPE_ALL_CIRCLE:
                helper.addOnClickListener(R.id.ll_all);
                break;
        }

    }
}
