/*
 * Binds product list rows: a photo sized to its aspect ratio, name, sale attribute, price block,
 * tv_guanfang, up to four promotion labels and a separator. The photo uses two Glide requests for
 * the same image. A SimpleTarget measures the bitmap and resizes the ImageView; it is stored in
 * the view's tag so the next bind of that view can cancel it. A second, rounded-corner load
 * displays the image in the view. Prices follow the special price when it is positive. A separate
 * "起" view marks price ranges, instead of resized text.
 */
package com.melrobex.kk.adapter.product;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.melrobex.kk.bean.product.ProductInfoBean;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.AutoChangeBgTextView;
import com.melrobex.kk.views.TextViewNoDefaultPadding;

import java.text.NumberFormat;
import java.util.List;

/**
 * 商品列表适配器
 */
public class ProductListAdapter extends BaseQuickAdapter<ProductInfoBean.ListBean, BaseViewHolder> {



    /**
     * Photo height of 80dp in pixels, computed once per adapter and used for every row.
     */
    int rlHeight = Utils.dip2px(KKApplication.getContext(), 80);
    /**
     * Shared across rows. Each callback overwrites it before use, so it holds only the last
     * computed width.
     */
    int rlWidth;

    /**
     * Default-locale formatter used for every price. In an English locale, 1234.5 prints as
     * "1,234.5".
     */
    NumberFormat nf;

    public ProductListAdapter(@Nullable List<ProductInfoBean.ListBean> data) {
        super(R.layout.item_productlist, data);
        nf = NumberFormat.getInstance();
    }

    public ProductListAdapter(@Nullable List<ProductInfoBean.ListBean> data,int flag) {
        super(R.layout.item_productlist, data);
        nf = NumberFormat.getInstance();
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductInfoBean.ListBean item) {

        ImageView imageView;
        View line;
        TextViewNoDefaultPadding discountPrice;
        TextViewNoDefaultPadding yuanjia;
        TextViewNoDefaultPadding qi;
        AutoChangeBgTextView tv_guanfang;
        LinearLayout ll_describe;

        TextView lable1,lable2,lable3,lable4;

        imageView = helper.getView(R.id.iv_photo);
        line = helper.getView(R.id.v_line);

        discountPrice = helper.getView(R.id.tv_discountprice);
        yuanjia = helper.getView(R.id.tv_yuanjia);
        qi = helper.getView(R.id.tv_qi);
        tv_guanfang = helper.getView(R.id.tv_guanfang);
        ll_describe = helper.getView(R.id.ll_describe);
        lable1 = helper.getView(R.id.tv_content1);
        lable2 = helper.getView(R.id.tv_content2);
        lable3 = helper.getView(R.id.tv_content3);
        lable4 = helper.getView(R.id.tv_content4);

        // setFlags replaces every paint flag, so anti-aliasing is restored along with
        // strike-through on each bind.
        discountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Built on each bind with 6dp corners. The placeholder is added when the display request
        // is made.
        RequestOptions options = bitmapTransform(new RoundedCorners(Utils.dip2px(KKApplication.getContext(), 6)));

        // The tag under R.id.iv_photo holds the measuring target from this view's previous bind.
        // Clearing it cancels a load still in flight, so a late callback cannot resize the view
        // for a different item.
        Object pendingSize = imageView.getTag(R.id.iv_photo);
        if (pendingSize instanceof SimpleTarget) {
            Glide.with(KKApplication.getContext()).clear((SimpleTarget<?>) pendingSize);
        }
        // Both requests start only when the list exists and has at least one image. Only the first
        // image is used.
        if (item.getSpuMainImageList() != null && item.getSpuMainImageList().size()>0){
            // into() returns the target it was given, so the tag stores the measuring target for
            // the next bind to find.
            imageView.setTag(R.id.iv_photo, Glide.with(KKApplication.getContext()).load(item.getSpuMainImageList().get(0)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {

                    BitmapDrawable bd = (BitmapDrawable) drawable;
                    Bitmap bmpObj = bd.getBitmap();

                    int imgRealWidth = bmpObj.getWidth();
                    int imgRealHeight = bmpObj.getHeight();

                    // The width keeps the aspect ratio at the fixed height. At density 3 the
                    // height is 240px, so a 600x400 image gives 240 × 1.5 = 360px.
                    rlWidth = (int) (rlHeight * ((float) imgRealWidth/imgRealHeight));

                    //最大不超过110
                    if (rlWidth>Utils.dip2px(KKApplication.getContext(), 110)){
                        // At density 3 the cap is 330px, so a 1000x500 image computing 480px is
                        // cut to 330px. The height stays at 240px.
                        rlWidth = Utils.dip2px(KKApplication.getContext(), 110);
                    }
                    RelativeLayout.LayoutParams imgParam = new RelativeLayout.LayoutParams(rlWidth,rlHeight);

                    // New RelativeLayout params on the ImageView fix both its width and its 80dp
                    // height.
                    imageView.setLayoutParams(imgParam);
                }
            }));
            // Runs independently of the measuring target. The placeholder is shown until this
            // display request finishes.
            Glide.with(KKApplication.getContext()).load(item.getSpuMainImageList().get(0)).apply(options.placeholder(R.mipmap.default_img)).into(imageView);
        }else {
            // Cancels any pending display request for this recycled view, so an old load cannot
            // replace the default image set next.
            Glide.with(KKApplication.getContext()).clear(imageView);
            imageView.setImageResource(R.mipmap.default_img);
        }

        // A positive minimum special price selects the promotional layout. Zero or less uses the
        // regular price only.
        if (item.getMinSpecialPrice() > 0){
            discountPrice.setVisibility(View.VISIBLE);
            if (item.getMinSpecialPrice() == item.getMaxSpecialPrice()){//活动价
                yuanjia.setText("¥"+nf.format(item.getMinSpecialPrice()));
                // The main text is the minimum special price in both cases. Only the separate qi
                // view marks a range.
                qi.setVisibility(View.GONE);
            }else {
                yuanjia.setText("¥"+nf.format(item.getMinSpecialPrice()));
                qi.setVisibility(View.VISIBLE);
            }

            if (item.getMaxPrice() == item.getMinPrice()){
                discountPrice.setText("¥"+nf.format(item.getMinPrice()));
            }else {
                // For a regular-price range, the struck-through text gets "起" appended and factor
                // 1.0f.
                discountPrice.setText(Utils.changPriceRangeSize("¥"+nf.format(item.getMinPrice()) + "起",1.0f));
            }
        }else {//原价
            // Without a promotion, the struck-through view is removed and the regular minimum
            // price becomes the main text.
            discountPrice.setVisibility(View.GONE);
            if (item.getMaxPrice() == item.getMinPrice()){//如果最大值和最小值相等
                yuanjia.setText("¥"+nf.format(item.getMinPrice()));
                qi.setVisibility(View.GONE);
            }else {
                yuanjia.setText("¥"+nf.format(item.getMinPrice()));
                qi.setVisibility(View.VISIBLE);
            }
        }
        helper.setText(R.id.tv_saleAttribute,item.getTitle());
        helper.setText(R.id.tv_name, item.getSpuName());

        // Only spuChannel 1 shows tv_guanfang. Any other value hides it.
        if (item.getSpuChannel()==1){
            tv_guanfang.setVisibility(View.VISIBLE);
        }else {
            tv_guanfang.setVisibility(View.GONE);
        }

        // A null or empty label list hides the whole label container, so none of the four label
        // views are touched.
        if (item.getViewLabelsList()!=null && item.getViewLabelsList().size()>0){ //判断是否有促销要素
            ll_describe.setVisibility(View.VISIBLE);
            // Each count shows that many labels in order and hides the rest. A count above four
            // falls to the default and shows only the first four, so six labels display entries 0
            // to 3.
            switch (item.getViewLabelsList().size()){
                case 1://一个促销要素
                    lable1.setVisibility(View.VISIBLE);
                    lable2.setVisibility(View.GONE);
                    lable3.setVisibility(View.GONE);
                    lable4.setVisibility(View.GONE);
                    lable1.setText(item.getViewLabelsList().get(0));
                    break;
                case 2:
                    lable1.setVisibility(View.VISIBLE);
                    lable2.setVisibility(View.VISIBLE);
                    lable3.setVisibility(View.GONE);
                    lable4.setVisibility(View.GONE);
                    lable1.setText(item.getViewLabelsList().get(0));
                    lable2.setText(item.getViewLabelsList().get(1));
                    break;
                case 3:
                    lable1.setVisibility(View.VISIBLE);
                    lable2.setVisibility(View.VISIBLE);
                    lable3.setVisibility(View.VISIBLE);
                    lable4.setVisibility(View.GONE);
                    lable1.setText(item.getViewLabelsList().get(0));
                    lable2.setText(item.getViewLabelsList().get(1));
                    lable3.setText(item.getViewLabelsList().get(2));
                    break;
                case 4:
                default:
                    lable1.setVisibility(View.VISIBLE);
                    lable2.setVisibility(View.VISIBLE);
                    lable3.setVisibility(View.VISIBLE);
                    lable4.setVisibility(View.VISIBLE);
                    lable1.setText(item.getViewLabelsList().get(0));
                    lable2.setText(item.getViewLabelsList().get(1));
                    lable3.setText(item.getViewLabelsList().get(2));
                    lable4.setText(item.getViewLabelsList().get(3));
                    break;
            }
        }else {
            ll_describe.setVisibility(View.GONE);
        }
        // Hides the separator on the last row by comparing the adapter position with the final
        // index of mData. With five items, only position 4 hides it.
        if (mData.size() - 1 == helper.getAdapterPosition()){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
