/*
 * Binds a goods row: name, specification (or "默认" when blank), a price or quantity line depending
 * on the mode, an official badge, and a photo. The photo's height is fixed at 80dp and its width
 * is scaled to the image's aspect ratio. The row's original layout params are kept in a view tag
 * so rows without images can restore them. The divider is hidden on the last row.
 */
package com.melrobex.kk.adapter.product;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.melrobex.kk.bean.product.SplitOrderDetailBean;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.AutoChangeBgTextView;

import java.util.List;

public class SpiltOrderProductAdapter extends BaseQuickAdapter<SplitOrderDetailBean.SplitOrderDetailVOSBean.SplitOrderGoodsInfoVOSBean, BaseViewHolder> {

    /**
     * Set once per adapter; 0 shows "¥price×number", and any other value shows only "数量：number".
     */
    int type;//0 显示单价×数量，其他只显示数量
    /**
     * The fixed photo height in pixels, taken from 80dp at construction.
     */
    int rlHeight=Utils.dip2px(KKApplication.getContext(),80);
    int rlWidth;

    public SpiltOrderProductAdapter(@Nullable List<SplitOrderDetailBean.SplitOrderDetailVOSBean.SplitOrderGoodsInfoVOSBean> data, int  type) {
        super(R.layout.item_split_product, data);
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SplitOrderDetailBean.SplitOrderDetailVOSBean.SplitOrderGoodsInfoVOSBean item) {
        View v_line=helper.getView(R.id.v_line);
        AutoChangeBgTextView tv_guanfang=helper.getView(R.id.tv_guanfang);
        final ImageView imageView= helper.getView(R.id.iv_photo);
        helper.setText(R.id.tv_name,item.getSpuName());
        if(item.getSpecification()!=null && !TextUtils.isEmpty(item.getSpecification())){
            helper.setText(R.id.tv_saleAttribute,item.getSpecification());
        }else{
            helper.setText(R.id.tv_saleAttribute,"默认");
        }
        if(type==0){
            helper.setText(R.id.tv_yuanjia,"¥"+Utils.formatTwoDecimal(item.getPrice())+"×"+item.getNumber());
        }else{
            helper.setText(R.id.tv_yuanjia,"数量："+item.getNumber());
        }
        // Only channel value 1 shows the official badge. Calling intValue on the boxed channel
        // requires it to be non-null.
        if(item.getSpuChannel().intValue()==1){
            tv_guanfang.setVisibility(View.VISIBLE);
        }else{
            tv_guanfang.setVisibility(View.GONE);
        }

        RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(KKApplication.getContext(), 6)));
        // The first bind of this view stores its inflated layout params under the iv_photo tag.
        // Later binds never overwrite them, so the else branch can restore the unscaled size.
        if(imageView.getTag(R.id.iv_photo)==null){
            imageView.setTag(R.id.iv_photo, imageView.getLayoutParams());
        }
        if(item.getImages()!=null && item.getImages().size()>0){
            // The first load only measures the image. Width is rlHeight times w/h; for example,
            // 160 px times 400/200 gives a width of 320 px at that fixed height.
            Glide.with(KKApplication.getContext()).load(item.getImages().get(0)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                    Bitmap resourceh = ((BitmapDrawable) drawable).getBitmap();
                    int h = resourceh.getHeight();
                    int w = resourceh.getWidth();
                    float height= (float) w / (float) h;
                    float width= rlHeight*height;
                    rlWidth = (int) width;  //按固定高度等比缩放后的宽
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(rlWidth, rlHeight));
                }
            });
            // The second load draws the image with 6dp rounded corners and a placeholder,
            // separately from the sizing load above.
            Glide.with(KKApplication.getContext()).load(item.getImages().get(0)).apply(option.placeholder(R.mipmap.default_img)).into(imageView);
        }else{
            // With no images, any pending load is cleared and the image emptied. The view gets
            // back its original params so a recycled, resized view does not keep another row's
            // width.
            Glide.with(KKApplication.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
            imageView.setLayoutParams((ViewGroup.LayoutParams) imageView.getTag(R.id.iv_photo));
        }

        // Compares with the adapter position so only the final item loses its divider.
        if(mData.size()-1==helper.getAdapterPosition()){
            v_line.setVisibility(View.GONE);
        }else{
            v_line.setVisibility(View.VISIBLE);
        }
    }
}
