/*
 * Binds each product in a classification group to a row that shows only its name.
 */
package com.melrobex.kk.adapter.service;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.service.ClassificationBean;

import java.util.List;

public class ClassificationProductAdapter extends BaseQuickAdapter<ClassificationBean.ItemListBean, BaseViewHolder> {
    public ClassificationProductAdapter(@Nullable List<ClassificationBean.ItemListBean> data) {
        super(R.layout.item_classification_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean.ItemListBean item) {
        helper.setText(R.id.tv_servicename, item.getName());
    }
}
