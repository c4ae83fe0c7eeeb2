/*
 * Binds hot-service cards with a rounded first image, title, subtitle and price block. When a
 * positive special price exists, the main price text shows it and a struck-through text shows the
 * regular price. Otherwise only the regular price is shown. When a min and max price differ, the
 * text becomes the minimum plus "起", and Utils.changPriceRangeSize applies a size factor to it.
 */
package com.melrobex.kk.adapter.product;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.product.ProductInfoBean;
import com.melrobex.kk.utils.Utils;

import java.text.NumberFormat;
import java.util.List;

/**
 * 热门服务的适配器
 */
public class HotProductAdapter extends BaseQuickAdapter<ProductInfoBean.ListBean, BaseViewHolder> {


    int mWidth;

    /**
     * Default-locale formatter shared by every bind, so grouping and decimals follow the device
     * locale. In an English locale, 1234.5 formats as "1,234.5".
     */
    NumberFormat nf;

    public HotProductAdapter(@Nullable List<ProductInfoBean.ListBean> data, int width) {
        super(R.layout.item_hot_service, data);
        this.mWidth = width;
        nf = NumberFormat.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoBean.ListBean item) {


        ImageView iv_icon;
        TextView discountprice;//折扣价格
        TextView yuanjia;

        iv_icon = helper.getView(R.id.iv_photo);
        discountprice = helper.getView(R.id.tv_discountprice);
        yuanjia = helper.getView(R.id.tv_yuanjia);


        // setFlags replaces all paint flags, so anti-aliasing is set together with strike-through.
        // It is reapplied on each bind.
        discountprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //加载图片
        if (item.getSpuMainImageList() != null && !item.getSpuMainImageList().isEmpty()) {
            Utils.loadPartCornerImg(mContext,item.getSpuMainImageList().get(0),iv_icon,6);
        } else {
            // Clearing the drawable stops a recycled card from showing the previous item's image
            // when this item has none.
            iv_icon.setImageDrawable(null);
        }
        helper.setText(R.id.tv_title, item.getSpuName()).setText(R.id.tv_subtitle, item.getTitle());

        // Only a minimum special price above zero switches to the promotional layout. Zero or less
        // falls through to the regular-price branch.
        if (item.getMinSpecialPrice() > 0){
            discountprice.setVisibility(View.VISIBLE);
            if (item.getMinSpecialPrice() == item.getMaxSpecialPrice()){//活动价
                yuanjia.setText("¥"+nf.format(item.getMinSpecialPrice()));
            }else {
                // For a range, 9.9 to 19.9 yields "¥9.9起", passed with factor 0.73f.
                yuanjia.setText(Utils.changPriceRangeSize("¥"+nf.format(item.getMinSpecialPrice())+"起",0.73f));
            }

            if (item.getMaxPrice() == item.getMinPrice()){
                discountprice.setText("¥"+nf.format(item.getMinPrice()));
            }else {
                // The struck-through regular price uses factor 1.0f for its range text, unlike the
                // 0.73f used for the main price.
                discountprice.setText(Utils.changPriceRangeSize("¥"+nf.format(item.getMinPrice()) + "起",1.0f));
            }
        }else {//原价
            discountprice.setVisibility(View.GONE);
            if (item.getMaxPrice() == item.getMinPrice()){//如果最大值和最小值相等
                yuanjia.setText("¥"+nf.format(item.getMinPrice()));
            }else {
                yuanjia.setText(Utils.changPriceRangeSize("¥"+nf.format(item.getMinPrice()) + "起",0.73f));
            }
        }
    }
}
