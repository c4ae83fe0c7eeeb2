/*
 * Lists past search entries with a footer row, picking the layout by item type. Normal rows show
 * the entry text and report taps on ll_history, and the footer reports taps on ll_clear. Both
 * kinds of tap go through the adapter's child-click listener, so the host tells them apart by view
 * ID.
 */
package com.melrobex.kk.adapter.product;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.product.SearchHistoryBean;

import java.util.List;

public class SearchHistoryAdapter extends BaseMultiItemQuickAdapter<SearchHistoryBean, BaseViewHolder> {

    /**
     * The type values must match what SearchHistoryBean items return as their item type, or a row
     * gets no registered layout.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;

    public SearchHistoryAdapter(@Nullable List<SearchHistoryBean> data) {
        super(data);
        addItemType(TYPE_NORMAL, R.layout.item_product_search_history);
        addItemType(TYPE_FOOTER, R.layout.item_product_search_history_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_NORMAL:
                helper.setText(R.id.tv_content,item.getContent());
                helper.addOnClickListener(R.id.ll_history);
                break;
            case TYPE_FOOTER:
                // The footer binds no text; it only exposes the clear area to the child-click
                // listener.
                helper.addOnClickListener(R.id.ll_clear);
                break;
            default:
                break;
        }
    }
}
