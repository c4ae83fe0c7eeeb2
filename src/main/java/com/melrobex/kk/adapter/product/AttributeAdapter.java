/*
 * Renders each SKU attribute value as a chip with three styles: selectable and selected,
 * selectable but unselected, and unavailable. The style and clickability come only from the item's
 * isCanSelect and isSelected flags. A chip therefore restyles only after those flags change and
 * the row is bound again.
 */
package com.melrobex.kk.adapter.product;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.product.ProductBean;

import java.util.List;

public class AttributeAdapter extends BaseQuickAdapter<ProductBean.SkuReturnBean.ButtonsListBean,BaseViewHolder> {

    /**
     * Looked up once from the application context when the adapter is created. Every bind reuses
     * it to fetch the chip backgrounds.
     */
    Resources resources = KKApplication.getContext().getResources();
    /**
     * Holds only the drawable fetched by the latest bind. Each branch overwrites it before use, so
     * nothing carries over between rows.
     */
    Drawable rlDrawable ;

    public AttributeAdapter(@Nullable List<ProductBean.SkuReturnBean.ButtonsListBean> data) {
        super(R.layout.specificationitem,data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductBean.SkuReturnBean.ButtonsListBean item) {

        LinearLayout attLayout;
        TextView text;

        text = baseViewHolder.getView(R.id.ab_Specification);
        attLayout = baseViewHolder.getView(R.id.ll_Attribute);

        text.setText(item.getAttrValue());

        // isSelected is read only for selectable items. Clickability is set on the wrapping
        // layout, not on the text view, so taps on an unavailable chip are blocked there.
        if (item.isCanSelect()){//可选
            attLayout.setClickable(true);
            if (item.isSelected()){//是否选中
                rlDrawable = resources.getDrawable(R.drawable.shangpin_select_bg);

                text.setBackground(rlDrawable);
                text.setTextColor(Color.parseColor("#FC7246"));
            }else {
                rlDrawable = resources.getDrawable(R.drawable.shangpin_unselect_bg);

                text.setBackground(rlDrawable);
                text.setTextColor(Color.parseColor("#222222"));
            }

        }else {//不可选
            rlDrawable = resources.getDrawable(R.drawable.shangpin_cannotselect_bg);

            text.setBackground(rlDrawable);
            text.setTextColor(Color.parseColor("#BBBBBB"));
            // Unavailable items get the grey style whatever their isSelected value.
            attLayout.setClickable(false);
        }
    }
}
