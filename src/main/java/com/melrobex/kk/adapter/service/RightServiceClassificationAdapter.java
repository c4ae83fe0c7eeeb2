/*
 * Renders right-hand classification groups. Each group has a title and a wrapping flexbox grid of
 * product names. Tapping a product opens the product detail screen with its id under "spuId".
 */
package com.melrobex.kk.adapter.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.service.ClassificationBean;
import com.melrobex.kk.ui.product.ProductDetailActivity;

import java.util.List;

public class RightServiceClassificationAdapter extends BaseQuickAdapter<ClassificationBean, BaseViewHolder> {

    Context mContext;

    public RightServiceClassificationAdapter(@Nullable List<ClassificationBean> data, Context context) {
        super(R.layout.item_classification, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rc_productlist);
        // Items flow left to right and wrap onto new lines, packed from the start, so names of
        // varying width fill each line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容从起点排列
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // A new nested adapter is created on every bind from this group's item list.
        ClassificationProductAdapter productAdapter = new ClassificationProductAdapter(item.getItemList());
        recyclerView.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                        .putExtra("spuId",
                                item.getItemList().get(position).getId()));
            }
        });
    }
}
