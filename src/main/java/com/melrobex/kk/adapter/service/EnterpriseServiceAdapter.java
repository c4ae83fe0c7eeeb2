/*
 * Renders enterprise service categories. Each row has a title, an optional "more" link and a
 * nested vertical product list. Clicking a nested product opens the product detail screen with
 * that product's id.
 */
package com.melrobex.kk.adapter.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.ProductListAdapter;
import com.melrobex.kk.bean.service.EnterpriseServiceBean;
import com.melrobex.kk.ui.product.ProductDetailActivity;

import java.util.List;

public class EnterpriseServiceAdapter extends BaseQuickAdapter<EnterpriseServiceBean, BaseViewHolder> {
    /**
     * Used to start the detail activity from clicks in the nested lists.
     */
    Context mContext;

    public EnterpriseServiceAdapter(@Nullable List<EnterpriseServiceBean> data, Context context) {
        super(R.layout.item_enterpriseservice, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseServiceBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_product);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_more = helper.getView(R.id.tv_more);
        View v_line = helper.getView(R.id.v_line);
        // The "more" click is reported through this adapter's child-click listener, which the
        // owner must set.
        helper.addOnClickListener(R.id.tv_more);
        tv_title.setText(item.getCategoryName());
        // The "more" link is visible only when the category is flagged as having the maximum item
        // count.
        if (item.isIsMax()) {
            tv_more.setVisibility(View.VISIBLE);
        } else {
            tv_more.setVisibility(View.GONE);
        }

        if (mData.size() - 1 == helper.getAdapterPosition()) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
        // A fresh layout manager and product adapter are created on every bind, so a recycled row
        // always shows the current category's items.
        LinearLayoutManager manager = new LinearLayoutManager(KKApplication.getContext());
        recyclerView.setLayoutManager(manager);
        ProductListAdapter adapter = new ProductListAdapter(item.getItemList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes this category's item list, which backs the nested adapter,
                // so the id matches the clicked row.
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                        .putExtra("spuId",
                                item.getItemList().get(position).getId()));
            }
        });
    }
}
