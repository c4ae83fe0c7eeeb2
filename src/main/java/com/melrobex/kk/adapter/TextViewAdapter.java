/*
 * Shows plain strings and colours each one by a static position-to-selected map that all instances
 * share. Selected positions get the darker grey and the rest get the lighter one. This class never
 * fills the map, so it must hold an entry for every bound position before rows bind, and rows need
 * rebinding after it changes.
 */
package com.melrobex.kk.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public static Map<Integer, Boolean> selectMap = new HashMap<>();

    public TextViewAdapter(@Nullable List<String> data) {
        super(R.layout.item_text_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView text = helper.getView(R.id.text);

        helper.setText(R.id.text, item);
        if (selectMap.get(helper.getAdapterPosition())) {
            text.setTextColor(Color.parseColor("#333333"));
        } else {
            text.setTextColor(Color.parseColor("#666666"));
        }
    }
}
