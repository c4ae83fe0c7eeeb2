/*
 * Binds case entries into item_renvoation_case_layout: the first image of each case as its cover,
 * the title, and an area/style line that is visible only when the type is "1".
 */
package com.melrobex.kk.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.RenvoationCaseBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class RenvoationCaseAdapter extends BaseQuickAdapter<RenvoationCaseBean.ListBean, BaseViewHolder> {

    public RenvoationCaseAdapter(@Nullable List<RenvoationCaseBean.ListBean> data) {
        super(R.layout.item_renvoation_case_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenvoationCaseBean.ListBean item) {

        ImageView img = helper.getView(R.id.img);
        String style = item.getDecorationStyleName();
        // A null or empty image list loads a null model, so the recycled view does not keep the
        // cover of the row it last showed.
        if (item.getImageList() != null && !item.getImageList().isEmpty()) {
            Glide.with(mContext).load(item.getImageList().get(0)).into(img);
        } else {
            Glide.with(mContext).load((String) null).into(img);
        }
        helper.setText(R.id.name, item.getTitle())
                .setVisible(R.id.describe, item.getType().equals("1"));
        // The text is set even when the view is hidden. An empty or null style leaves nothing
        // after the slash.
        helper.setText(R.id.describe, Utils.stringFormater(item.getArea()) + "m²/" + (TextUtils.isEmpty(style) ? "" : style));
    }
}
