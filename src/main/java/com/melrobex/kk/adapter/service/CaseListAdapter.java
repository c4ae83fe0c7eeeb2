/*
 * Shows case images in a list, each stretched to a fixed width given at construction, with a
 * height that keeps the bitmap's aspect ratio. One Glide load measures the bitmap and sets the
 * layout size; a second load displays it with 5dp rounded corners.
 */
package com.melrobex.kk.adapter.service;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.service.CaseBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class CaseListAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {

    /**
     * The target width in pixels for every image, set by the constructor.
     */
    int mWidth = 0;

    public CaseListAdapter(@Nullable List<CaseBean> data,int width) {
        super(R.layout.item_anli, data);
        this.mWidth = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        ImageView imageView = helper.getView(R.id.iv_photo);
        // FIT_XY fills exactly the bounds computed from the bitmap ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(KKApplication.getContext(), 5)));
        // The tag lets a late measuring callback skip views that were recycled for another item.
        imageView.setTag(R.id.iv_photo, item);
        Glide.with(KKApplication.getContext()).load(item.getImage()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (imageView.getTag(R.id.iv_photo) != item) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                int bmpWidth = bitmap.getWidth();
                int bmpHeight = bitmap.getHeight();
                // Height equals width times height/width. For example, mWidth 500 and a 200x300
                // bitmap give ratio 1.5, so the height is 750.
                float scale_b = (float)bmpHeight / bmpWidth;
                float height = (mWidth * scale_b);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(mWidth, (int) height));
            }
        });
        Glide.with(KKApplication.getContext()).load(item.getImage()).apply(options).into(imageView);
    }
}
