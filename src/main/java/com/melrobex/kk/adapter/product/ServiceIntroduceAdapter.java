/*
 * Binds each instruction entry's label name and note to the title and subtitle views of
 * item_service_introduce_info.
 */
package com.melrobex.kk.adapter.product;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.product.ProductBean;

import java.util.List;

public class ServiceIntroduceAdapter extends BaseQuickAdapter<ProductBean.InstructionsListBean, BaseViewHolder> {


    public ServiceIntroduceAdapter(@Nullable List<ProductBean.InstructionsListBean> data) {
        super(R.layout.item_service_introduce_info,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.InstructionsListBean item) {
        helper.setText(R.id.tv_title,item.getLabelName());
        // The view ID is spelled tv_subtitile in the layout, and this must match it.
        helper.setText(R.id.tv_subtitile,item.getNote());
    }
}
