/*
 * Shows the services a user owns: an image frame sized to the image's aspect ratio, the service
 * name, a label, an expiry line, a renew button and the rl_guanfang view. Each bind starts two
 * Glide loads of the same first main image. One goes into a SimpleTarget that only measures the
 * bitmap and resizes rl_photo. The other loads into the ImageView with 2dp rounded corners and a
 * placeholder. Perpetual services hide the renew button and show a permanent expiry. For other
 * services, status decides between an expired notice and the expiry time.
 */
package com.melrobex.kk.adapter.product;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.melrobex.kk.bean.product.MyServiceListBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

/**
 * 我的服务列表的适配器
 */
public class MyServiceListAdapter extends BaseQuickAdapter<MyServiceListBean, BaseViewHolder> {

    public MyServiceListAdapter(@Nullable List<MyServiceListBean> data) {
        super(R.layout.myserviceitem, data);
    }

    /**
     * Frame height of 80dp, converted to pixels once when the adapter is created.
     */
    int rlHeight = Utils.dip2px(KKApplication.getContext(),80);
    /**
     * Shared by all rows. Each image callback writes it and uses it right away, so it only holds
     * the width computed last.
     */
    int rlWidth;

    @Override
    protected void convert(BaseViewHolder helper, MyServiceListBean item) {

        TextView tvDuetime;
        TextView tvxufei;
        TextView tvServicename;
        RelativeLayout rl_guanfang;

        // Routes taps on the renew button to the adapter's child-click listener, where the host
        // gets the view and position.
        helper.addOnClickListener(R.id.tv_xufei);

        tvServicename = helper.getView(R.id.tv_servicename);
        tvDuetime = helper.getView(R.id.tv_Duetime);
        tvxufei = helper.getView(R.id.tv_xufei);
        rl_guanfang = helper.getView(R.id.rl_guanfang);

        RequestOptions options = bitmapTransform(new RoundedCorners(Utils.dip2px(KKApplication.getContext(), 2)));

        ImageView ivPhoto = helper.getView(R.id.tv_photo);
        RelativeLayout rlPhoto = helper.getView(R.id.rl_photo);

        helper.setText(R.id.tv_RenewalMethod, item.getLabel());
        //判断是否永久有效，如果是永久有效，不展示续费按钮
        if (item.getPerpetual() == 1){
            tvxufei.setVisibility(View.GONE);
        }else {
            tvxufei.setVisibility(View.VISIBLE);
        }

        // A null or empty image list gives a null model. The ImageView request then shows its
        // placeholder.
        List<?> mainImages = item.getSpuDTO().getSpuMainImageList();
        Object mainImage = (mainImages == null || mainImages.isEmpty()) ? null : mainImages.get(0);

        Glide.with(KKApplication.getContext()).load(mainImage).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {

                BitmapDrawable bd = (BitmapDrawable) drawable;
                Bitmap bmpObj = bd.getBitmap();

               int imgRealWidth = bmpObj.getWidth();
               int imgRealHeight = bmpObj.getHeight();

                // Width follows the aspect ratio at the fixed height. At density 3 the height is
                // 240px, so a 400x200 image gives 240 × 2.0 = 480px. Unlike the product list,
                // there is no maximum width here.
                rlWidth = (int) (rlHeight * ((float) imgRealWidth/imgRealHeight));

                // The new params replace those from the layout XML, so only width and height are
                // kept.
                RelativeLayout.LayoutParams imgParam = new RelativeLayout.LayoutParams(rlWidth,rlHeight);

                rlPhoto.setLayoutParams(imgParam);
            }
        });

        // The rounded-corner options get the default image as a placeholder, shown until the load
        // completes.
        Glide.with(KKApplication.getContext()).load(mainImage).apply(options.placeholder(R.mipmap.default_img)).into(ivPhoto);
        tvServicename.setText(item.getSpuDTO().getSpuName());

//        判断是否永久有效
        if (item.getPerpetual() == 1){
            tvDuetime.setText("到期时间：永久");
            tvDuetime.setTextColor(Color.parseColor("#00ADA8"));
        }else {
            //判断是否到期
            if (item.getStatus() == 0 ){//已到期
                tvDuetime.setText("已到期");
                tvDuetime.setTextColor(Color.parseColor("#FC7246"));
            }else {//未到期
                tvDuetime.setText("到期时间："+ item.getExpiredTime());
                tvDuetime.setTextColor(Color.parseColor("#00ADA8"));
            }
        }
        // Only spuChannel 1 shows rl_guanfang. Every other value hides it.
        if (item.getSpuDTO().getSpuChannel() ==1){
            rl_guanfang.setVisibility(View.VISIBLE);
        }else {
            rl_guanfang.setVisibility(View.GONE);
        }
    }
}
