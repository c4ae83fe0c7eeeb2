/*
 * Lists area or label strings for a post, gives the string equal to the current selection a
 * highlight colour, and gives every other string the normal text colour. currentString is fixed at
 * construction and nothing here changes it; a null value highlights no row, because equals returns
 * false for null.
 */
package com.melrobex.kk.adapter.circle;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;

import java.util.List;

public class FaBuDongtaiAreaOrLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String currentString;

    public FaBuDongtaiAreaOrLabelAdapter(@Nullable List<String> data,String currentString) {
        super(R.layout.item_fabu_dongtai_area_or_label, data);
        this.currentString=currentString;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.id_ifdaol_txt, item);

        TextView tv_label = helper.getView(R.id.id_ifdaol_txt);
        if (item.equals(currentString)){
            tv_label.setTextColor(Color.parseColor("#F59900"));
        } else {
            tv_label.setTextColor(Color.parseColor("#333333"));
        }
    }
}
