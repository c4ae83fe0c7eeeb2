/*
 * Each tag string becomes one item_job_tag row with its text in tv_tag; BaseQuickAdapter supplies
 * the list handling and row recycling.
 */
package com.melrobex.kk.adapter.job;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;

import java.util.List;

/**
 * A job posting's tags, laid out in wrapping rows.
 */
public class TagsFlexboxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TagsFlexboxAdapter(@Nullable List<String> data) {
        super(R.layout.item_job_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Runs for each row as it is bound, showing the tag exactly as given.
        helper.setText(R.id.tv_tag, item);
    }
}
