/*
 * Shows one card per split order with its order number, total, discount and amount paid. Each card
 * nests a vertical list of its goods rendered by SpiltOrderProductAdapter in mode 0, which shows
 * unit price times quantity.
 */
package com.melrobex.kk.adapter.product;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.product.SplitOrderDetailBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class SpiltOrderAdapter extends BaseQuickAdapter<SplitOrderDetailBean.SplitOrderDetailVOSBean, BaseViewHolder> {

    public SpiltOrderAdapter(@Nullable List<SplitOrderDetailBean.SplitOrderDetailVOSBean> data) {
        super(R.layout.item_split_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SplitOrderDetailBean.SplitOrderDetailVOSBean item) {
        helper.setText(R.id.tv_ordernumber,"订单编号："+item.getOrderNumber());
        // The three price lines pass their labelled strings through Utils.changTvSize with a
        // factor of about 0.71, and the amounts are formatted with formatTwoDecimal.
        helper.setText(R.id.tv_sumprice, Utils.changTvSize("总价 ¥"+ Utils.formatTwoDecimal(item.getAllOriginalPrice()), 0.710f));
        helper.setText(R.id.tv_youhuiprice,Utils.changTvSize("优惠 ¥"+Utils.formatTwoDecimal(item.getPreferentialCount()),0.710f));
        helper.setText(R.id.yingfuprice,  Utils.changTvSize("实付款 ¥" + "" + Utils.formatTwoDecimal(item.getAllPayPrice()), 0.71f));
        RecyclerView recyclerView= helper.getView(R.id.rc_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(KKApplication.getContext(),LinearLayoutManager.VERTICAL,false));
        // A new product adapter and layout manager are created on every bind, so the nested list
        // always reflects the current order's goods.
        recyclerView.setAdapter(new SpiltOrderProductAdapter(item.getSplitOrderGoodsInfoVOS(),0));
    }
}
