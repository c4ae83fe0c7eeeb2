/*
 * Shows the image grid on the post-publishing screen: an add tile plus one tile per chosen image.
 * Every bind resizes tiles that contain ll_item into squares one third of the screen width minus
 * 45dp. The add tile and each image's delete area are registered as child clicks for the host to
 * handle.
 */
package com.melrobex.kk.adapter.circle;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.PublishTreadsImageBean;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.List;

/**
 * @decations 发布动态图片的适配器
 */

public class PublishTreadsAdapter extends BaseMultiItemQuickAdapter<PublishTreadsImageBean, BaseViewHolder> {

    //添加图片
    public static final int TYPE_ADD = 0;

    //图片类型
    public static final int TYPE_Image = 1;

    public PublishTreadsAdapter(List<PublishTreadsImageBean> data) {
        super(data);
        addItemType(TYPE_ADD, R.layout.item_add_treads_image);
        addItemType(TYPE_Image, R.layout.item_treads_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishTreadsImageBean item) {
        RelativeLayout ll_item = helper.getView(R.id.ll_item);
        // Only layouts that contain ll_item are sized. The cast needs the parent RecyclerView to
        // use a GridLayoutManager, otherwise it throws ClassCastException.
        if (ll_item != null) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) ll_item.getLayoutParams();
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            // Uses the same formula as the feed: if Utils.dip2px returns 135 for 45, a 1080px
            // screen gives square tiles of 315px.
            layoutParams.width = (screenWidth - Utils.dip2px(KKApplication.getContext(), 45)) / 3;
            layoutParams.height = layoutParams.width;
            ll_item.setLayoutParams(layoutParams);
        }
        switch (helper.getItemViewType()) {
            case TYPE_ADD:
                helper.addOnClickListener(R.id.ll_item);
                break;
            case TYPE_Image:
                ImageView image = helper.getView(R.id.iv_image);
                helper.addOnClickListener(R.id.id_iti_delete_layout);
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(mContext, 4));
                // An empty upload URL means the image has not been uploaded yet, so it loads from
                // the local path; a non-empty URL is loaded instead.
                if (TextUtils.isEmpty(item.getUploadUrl())) {
                    Glide.with(KKApplication.getContext()).load(item.getPath()).apply(options).into(image);
                } else {//上传成功 正常加载

                    Glide.with(KKApplication.getContext()).load(item.getUploadUrl()).apply(options).into(image);
                }

                break;
        }
    }
}
