/*
 * Draws each filter value as a text cell whose background reflects its select flag.
 * ScreenAdapter's click handler changes the flags, and this adapter only reads them on bind.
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

public class ScreenSelectAdapter extends BaseQuickAdapter<ScreenBean.ScreenValueBean, BaseViewHolder> {


    public ScreenSelectAdapter(@Nullable List<ScreenBean.ScreenValueBean> data) {
        super(R.layout.item_shaixuan_value, data);
    }

    /**
     * Resources come from the application context and are fetched once, when the adapter is
     * created.
     */
    Resources resources = KKApplication.getContext().getResources();
    @Override
    protected void convert(BaseViewHolder helper, ScreenBean.ScreenValueBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getContent());
        // Both branches set a background, so a recycled cell never keeps the previous value's
        // highlight.
        if (item.isSelect()){
            rlDrawable = resources.getDrawable(R.drawable.shaixuan_select_bg);
            tvContent.setBackground(rlDrawable);
        }else {
            rlDrawable = resources.getDrawable(R.drawable.shaixuan_unselect_bg);
            tvContent.setBackground(rlDrawable);
        }
    }

    /**
     * This holds only the drawable from the latest bind, and each convert call overwrites it.
     */
    Drawable rlDrawable;
}
