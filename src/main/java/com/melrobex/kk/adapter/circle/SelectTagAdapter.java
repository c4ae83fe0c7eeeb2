/*
 * Shows selectable tags. Each row switches between a yellow background with the selection marker
 * visible and a grey background with the marker hidden, based on the item's isSelect flag.
 * Selection lives in the tag items themselves, so the host flips the flag and rebinds to change a
 * row's look.
 */
package com.melrobex.kk.adapter.circle;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.TagBean;

import java.util.List;

/**
 * @decations 选择标签的adapter
 */

public class SelectTagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    /**
     * Resources come from the application context when the adapter is created, not from the row's
     * context.
     */
    Resources resources = KKApplication.getContext().getResources();
    /**
     * Reassigned on every bind before being set as the row background, so it only ever holds the
     * last drawable applied.
     */
    Drawable rlDrawable;

    public SelectTagAdapter(@Nullable List<TagBean> data) {
        super(R.layout.item_select_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBean item) {
        helper.setText(R.id.tv_name, item.getTagName());
        RelativeLayout rl_content = helper.getView(R.id.rl_content);
        RelativeLayout rl_select = helper.getView(R.id.rl_select);
        // The selected state controls both the background drawable and whether rl_select is shown,
        // so the two always change together.
        if (item.isSelect()) {
            rlDrawable = resources.getDrawable(R.drawable.select_tag_item_yellow_bg);

            rl_content.setBackground(rlDrawable);
            rl_select.setVisibility(View.VISIBLE);
        } else {
            rlDrawable = resources.getDrawable(R.drawable.select_tag_item_grey_bg);
            rl_content.setBackground(rlDrawable);
            rl_select.setVisibility(View.GONE);
        }
    }
}
