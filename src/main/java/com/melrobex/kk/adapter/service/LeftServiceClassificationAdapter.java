/*
 * Renders the left-hand category list and styles each entry by its selected flag. The selected
 * entry is orange, bold and on white; the others are dark grey and normal on light grey. The
 * caller must update the flags and refresh the list for the highlight to move.
 */
package com.melrobex.kk.adapter.service;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.service.ClassificationBean;

import java.util.List;

public class LeftServiceClassificationAdapter extends BaseQuickAdapter<ClassificationBean, BaseViewHolder> {
    public LeftServiceClassificationAdapter(@Nullable List<ClassificationBean> data) {
        super(R.layout.item_classification_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // Both branches set every style property, so a recycled view never keeps the look of a
        // previous entry.
        if (item.isSelected()) {
            tv_name.setTextColor(Color.parseColor("#FC7246"));
            tv_name.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv_name.setTextColor(Color.parseColor("#333333"));
            tv_name.setBackgroundColor(Color.parseColor("#F1F3F6"));
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
