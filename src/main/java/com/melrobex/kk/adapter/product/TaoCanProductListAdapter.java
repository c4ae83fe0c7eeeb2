/*
 * Binds a package's product rows: photo, sku price, sku name and spu name, with the divider hidden
 * on the last row. The photo is loaded twice. One load only measures the bitmap, to size the view
 * at a fixed 80dp height with the width kept in proportion, and the other draws it with rounded
 * corners. The item is stored as a view tag so a late measurement for a recycled view is ignored.
 */
package com.melrobex.kk.adapter.product;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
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
import com.melrobex.kk.bean.activity.TaoCanActivityDetail;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.TextViewNoDefaultPadding;

import java.text.NumberFormat;
import java.util.List;

public class TaoCanProductListAdapter extends BaseQuickAdapter<TaoCanActivityDetail.ItemListBean, BaseViewHolder> {

    /**
     * The fixed photo height in pixels. rlWidth only holds the latest computed width, which all
     * rows share.
     */
    int rlHeight = Utils.dip2px(KKApplication.getContext(), 80);
    int rlWidth;
    /**
     * Default-locale NumberFormat, so the sku price can show grouping separators and up to three
     * fraction digits, for example 1234.5 as "1,234.5" in an English locale.
     */
    NumberFormat nf = NumberFormat.getInstance();
    public TaoCanProductListAdapter(@Nullable List<TaoCanActivityDetail.ItemListBean> data) {
        super(R.layout.item_productlist,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaoCanActivityDetail.ItemListBean item) {
        final ImageView imageView= helper.getView(R.id.iv_photo);
        View v_line=helper.getView(R.id.v_line);
        final TextViewNoDefaultPadding tv_discountPrice= helper.getView(R.id.tv_discountprice);
        final TextViewNoDefaultPadding tv_yuangjia= helper.getView(R.id.tv_yuanjia);
        // The discount price view is always hidden in this list.
        tv_discountPrice.setVisibility(View.GONE);
        RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(KKApplication.getContext(), 6)));
        // The tag marks which item this view currently shows. The sizing callback checks it by
        // identity, so the view is resized only for its current item.
        imageView.setTag(R.id.iv_photo, item);
        Glide.with(KKApplication.getContext()).load(item.getSpuImage()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                // When the view was rebound to another item before this load finished, the result
                // is dropped. Otherwise the older image's ratio would resize the newer row.
                if (imageView.getTag(R.id.iv_photo) != item) {
                    return;
                }
                Bitmap resourceh = ((BitmapDrawable) drawable).getBitmap();
                int h = resourceh.getHeight();
                int w = resourceh.getWidth();
                // Width equals the fixed height times w/h; for example, a 300×600 image at 160 px
                // height gives a width of 80 px.
                float height= (float) w / (float) h;
                float width= rlHeight*height;
                rlWidth = (int) width;  //按固定高度等比缩放后的宽
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(rlWidth, rlHeight));
            }

        });
        Glide.with(KKApplication.getContext()).load(item.getSpuImage()).apply(option.placeholder(R.mipmap.default_img)).into(imageView);
        tv_yuangjia.setText("¥"+nf.format(item.getSkuPrice()));
        helper.setText(R.id.tv_saleAttribute,item.getSkuName());
        helper.setText(R.id.tv_taocanproductname,item.getSpuName());
        // Only the last item by adapter position hides its divider.
        if(mData.size()-1==helper.getAdapterPosition()){
            v_line.setVisibility(View.GONE);
        }else{
            v_line.setVisibility(View.VISIBLE);
        }

    }
}
