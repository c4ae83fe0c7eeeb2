/*
 * Binds each filter value to a single text cell in a grid, showing its content and choosing a
 * selected or unselected background drawable from the value's select flag at bind time.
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
import com.melrobex.kk.bean.job.ScreenBean;

import java.util.List;

public class ScreenSelectV230Adapter extends BaseQuickAdapter<ScreenBean.ScreenValueBean,BaseViewHolder> {

    Resources resources = KKApplication.getContext().getResources();
    Drawable rlDrawable;

    public ScreenSelectV230Adapter(@Nullable List<ScreenBean.ScreenValueBean> data) {
        super(R.layout.item_shaixuan_value_v230,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenBean.ScreenValueBean item) {
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getContent());
        // Both branches set a background, so a recycled cell never keeps the previous value's
        // look.
        if (item.isSelect()){
            rlDrawable = resources.getDrawable(R.drawable.shaixuan_select_bg);
            textView.setBackground(rlDrawable);
        }else{
            rlDrawable = resources.getDrawable(R.drawable.shaixuan_unselect_bg);
            textView.setBackground(rlDrawable);

        }
    }
}
