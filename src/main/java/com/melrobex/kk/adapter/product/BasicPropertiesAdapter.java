/*
 * Lists a product's basic attributes as name and value rows. A separator line appears under every
 * row except the last.
 */
package com.melrobex.kk.adapter.product;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.product.ProductBean;

import java.util.List;

/**
 * 商品基础属性的适配器
 */

public class BasicPropertiesAdapter extends BaseQuickAdapter<ProductBean.MallAttrReviewVOBean,BaseViewHolder>{


    public BasicPropertiesAdapter(@Nullable List<ProductBean.MallAttrReviewVOBean> data) {
        super(R.layout.item_basicproperties,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductBean.MallAttrReviewVOBean item) {
        View line;
        line = baseViewHolder.getView(R.id.v_line);

        baseViewHolder.setText(R.id.tv_propertiesname,item.getAttrName())
                .setText(R.id.tv_propertiesvalue,item.getAttrValue());

        // Compares getAdapterPosition() with the last index of mData. With three attributes, the
        // row at position 2 hides its line and rows 0 and 1 show it. Setting visibility in both
        // branches keeps recycled rows correct.
        if (mData.size()-1 == baseViewHolder.getAdapterPosition()){//如果是最后一条数据

            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
