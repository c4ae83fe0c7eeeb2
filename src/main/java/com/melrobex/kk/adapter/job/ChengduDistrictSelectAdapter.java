/*
 * Renders a list of district entries as text cells. The cell whose name equals the city string
 * given at construction gets the selected background, and every other cell gets the unselected
 * one. Since currentCity is set only in the constructor, changing the highlight needs a new
 * adapter.
 */
package com.melrobex.kk.adapter.job;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.job.ChengduDistrictBean;

import java.util.List;

public class ChengduDistrictSelectAdapter extends BaseQuickAdapter<ChengduDistrictBean, BaseViewHolder> {
    /**
     * This is compared with each item's name by equals. An empty string matches only an item whose
     * name is also empty.
     */
    String currentCity = "";
    Resources resources;
    public ChengduDistrictSelectAdapter(@Nullable List<ChengduDistrictBean> data, String currentCity) {
        super(R.layout.item_chengdu_district_value, data);
        this.currentCity = currentCity;
        resources = KKApplication.getContext().getResources();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChengduDistrictBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getName());
        // An item with a null name throws here. Both branches set a background, so a recycled cell
        // never keeps the previous item's highlight.
        if (item.getName().equals(currentCity)){
            rlDrawable = resources.getDrawable(R.drawable.shaixuan_select_bg);
            tvContent.setBackground(rlDrawable);
        } else {
            rlDrawable = resources.getDrawable(R.drawable.shaixuan_unselect_bg);
            tvContent.setBackground(rlDrawable);
        }
    }

    /**
     * This holds only the drawable from the latest bind, and each convert call overwrites it.
     */
    Drawable rlDrawable;
}
