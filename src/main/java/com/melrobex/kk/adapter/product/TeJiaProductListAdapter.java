/*
 * Binds each special-offer product row: it loads the main image, prices, title, name, up to four
 * labels and a divider. Each image is loaded twice with Glide. The first load only measures the
 * bitmap to size the image view at a fixed height, and the second displays it with rounded corners
 * and a placeholder. The price views change their roles depending on whether a positive special
 * price exists, and the divider is hidden on the last row.
 */
package com.melrobex.kk.adapter.product;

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
import com.melrobex.kk.bean.activity.HotActivityDetailBean;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.TextViewNoDefaultPadding;

import java.text.NumberFormat;
import java.util.List;

public class TeJiaProductListAdapter extends BaseQuickAdapter<HotActivityDetailBean.ItemListBean, BaseViewHolder> {
    /**
     * The image height is fixed at 80dp in pixels. rlWidth is one field shared by all rows; each
     * measuring callback overwrites it and uses it straight away.
     */
    int rlHeight = Utils.dip2px(KKApplication.getContext(), 80);
    int rlWidth;
    /**
     * Formats prices in the default locale, so grouping separators and up to three fraction digits
     * appear as that locale dictates.
     */
    NumberFormat nf = NumberFormat.getInstance();

    public TeJiaProductListAdapter(@Nullable List<HotActivityDetailBean.ItemListBean> data) {
        super(R.layout.item_productlist, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HotActivityDetailBean.ItemListBean item) {
        ImageView imageView = helper.getView(R.id.iv_photo);
        View v_line = helper.getView(R.id.v_line);
        TextViewNoDefaultPadding tvDiscountPrice = helper.getView(R.id.tv_discountprice);
        TextViewNoDefaultPadding originalPrice = helper.getView(R.id.tv_yuanjia);
        TextViewNoDefaultPadding tvQi = helper.getView(R.id.tv_qi);
        LinearLayout ll_describe = helper.getView(R.id.ll_describe);
        TextView tv_content1 = helper.getView(R.id.tv_content1);
        TextView tv_content2 = helper.getView(R.id.tv_content2);
        TextView tv_content3 = helper.getView(R.id.tv_content3);
        TextView tv_content4 = helper.getView(R.id.tv_content4);
        // This view gets the strike-through. When a special price exists, it shows the regular
        // price, and the other price view shows the special price.
        tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并抗锯齿
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(KKApplication.getContext(), 6)));
        // The bound item is stored as a tag so that a late image callback can tell whether this
        // recycled view still belongs to the same row.
        imageView.setTag(R.id.iv_photo, item);
        // This load is for measuring only and sets no drawable. It needs a non-empty image list,
        // because index 0 is read.
        Glide.with(KKApplication.getContext()).load(item.getSpuMainImageList().get(0)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // If the view was rebound to another item while loading, the stale bitmap must not
                // resize it.
                if (imageView.getTag(R.id.iv_photo) != item) return;
                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                int bmpWidth = bitmap.getWidth();
                int bmpHeight = bitmap.getHeight();
                // Width follows the bitmap's aspect ratio at the fixed height, capped at 110dp.
                // For example, a 400x200 bitmap gives ratio 2, so a 160px height yields 320px, and
                // that is clamped to the 110dp pixel value.
                float scale_b = (float)bmpWidth / bmpHeight;
                rlWidth = (int) (rlHeight*scale_b);
                if (rlWidth>Utils.dip2px(KKApplication.getContext(), 110)){
                    rlWidth = Utils.dip2px(KKApplication.getContext(), 110);
                }
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(rlWidth, rlHeight));
            }
        });
        // This is the visible load, with 6dp rounded corners and the default image as placeholder.
        Glide.with(KKApplication.getContext()).load(item.getSpuMainImageList().get(0)).apply(options
                .placeholder(R.mipmap.default_img)).into(imageView);
        // A positive minimum special price switches to the discount layout. A "from" marker is
        // shown when the minimum and maximum special prices differ.
        if (item.getMinSpecialPrice() > 0) {
            tvDiscountPrice.setVisibility(View.VISIBLE);
            if (item.getMinSpecialPrice() == item.getMaxSpecialPrice()){
                originalPrice.setText("¥" + nf.format(item.getMinSpecialPrice()));
                tvQi.setVisibility(View.GONE);
            }else {
                originalPrice.setText("¥" + nf.format(item.getMinSpecialPrice()));
                tvQi.setVisibility(View.VISIBLE);
            }
            // The struck-through regular price gets the "起" suffix, resized through
            // Utils.changPriceRangeSize, only when the regular price is a range.
            if (item.getMaxPrice() == item.getMinPrice()) {
                tvDiscountPrice.setText("¥" + nf.format(item.getMinPrice()));
            } else {
                tvDiscountPrice.setText(Utils.changPriceRangeSize("¥" + nf.format(item.getMinPrice()) + "起", 1.0f));
            }
        } else {
            // Without a special price, only the regular minimum is shown, and the "from" marker
            // appears when the regular price is a range.
            tvDiscountPrice.setVisibility(View.GONE);
            if (item.getMaxPrice() == item.getMinPrice()) {
                originalPrice.setText("¥" + nf.format(item.getMinPrice()));
                tvQi.setVisibility(View.GONE);
            } else {
                originalPrice.setText("¥" + nf.format(item.getMinPrice()));
                tvQi.setVisibility(View.VISIBLE);
            }
        }

        helper.setText(R.id.tv_saleAttribute, item.getTitle());
        helper.setText(R.id.tv_taocanproductname, item.getSpuName());
        // Up to four labels are bound. A larger count shows the first four.
        if (item.getViewLabelsList()!=null&&item.getViewLabelsList().size() > 0) {
            ll_describe.setVisibility(View.VISIBLE);
            switch (item.getViewLabelsList().size()){
                case 1:
                    tv_content1.setVisibility(View.VISIBLE);
                    tv_content2.setVisibility(View.GONE);
                    tv_content3.setVisibility(View.GONE);
                    tv_content4.setVisibility(View.GONE);
                    tv_content1.setText(item.getViewLabelsList().get(0));
                    break;
                case 2:
                    tv_content1.setVisibility(View.VISIBLE);
                    tv_content2.setVisibility(View.VISIBLE);
                    tv_content3.setVisibility(View.GONE);
                    tv_content4.setVisibility(View.GONE);
                    tv_content1.setText(item.getViewLabelsList().get(0));
                    tv_content2.setText(item.getViewLabelsList().get(1));
                    break;
                case 3:
                    tv_content1.setVisibility(View.VISIBLE);
                    tv_content2.setVisibility(View.VISIBLE);
                    tv_content3.setVisibility(View.VISIBLE);
                    tv_content4.setVisibility(View.GONE);
                    tv_content1.setText(item.getViewLabelsList().get(0));
                    tv_content2.setText(item.getViewLabelsList().get(1));
                    tv_content3.setText(item.getViewLabelsList().get(2));
                    break;
                case 4:
                default:
                    tv_content1.setVisibility(View.VISIBLE);
                    tv_content2.setVisibility(View.VISIBLE);
                    tv_content3.setVisibility(View.VISIBLE);
                    tv_content4.setVisibility(View.VISIBLE);
                    tv_content1.setText(item.getViewLabelsList().get(0));
                    tv_content2.setText(item.getViewLabelsList().get(1));
                    tv_content3.setText(item.getViewLabelsList().get(2));
                    tv_content4.setText(item.getViewLabelsList().get(3));
                    break;
            }
        } else {
            ll_describe.setVisibility(View.GONE);
        }
        // The divider is hidden only for the row at the last data position.
        if (mData.size() - 1 == helper.getAdapterPosition()) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }


    }
}
