/*
 * Binds each past search string into an item_search_history row by writing it into that row's
 * tv_tag text view.
 */
package com.melrobex.kk.adapter.circle;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;

import java.util.List;

/**
 * Past searches as tags, laid out in wrapping rows.
 */
public class FlexboxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FlexboxAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown unchanged, so an empty entry gives an empty tag.
        helper.setText(R.id.tv_tag, item);
    }
}
