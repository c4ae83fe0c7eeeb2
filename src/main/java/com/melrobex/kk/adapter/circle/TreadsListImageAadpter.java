/*
 * Shows one image URL per grid cell in item_treadsimage, loading it center-cropped and rounded,
 * and sizing each cell so three cells and their gaps span the screen width.
 */
package com.melrobex.kk.adapter.circle;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.List;

public class TreadsListImageAadpter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TreadsListImageAadpter(@Nullable List<String> data) {
        super(R.layout.item_treadsimage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        LinearLayout ll_image = helper.getView(R.id.ll_image);
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(mContext, 4));
        Glide.with(mContext).load(item).centerCrop().apply(options).into(iv_image);
        // The cast requires the parent RecyclerView to use a GridLayoutManager, whose params type
        // it expects.
        GridLayoutManager.LayoutParams ll = (GridLayoutManager.LayoutParams) ll_image.getLayoutParams();
        // Integer division: on a 1080 px screen where 45 dp converts to 135 px, (1080 - 135) / 3 =
        // 315 px per cell.
        ll.width = (mContext.getResources().getDisplayMetrics().widthPixels - Utils.dip2px(KKApplication.getContext(), 45)) / 3;
        ll.rightMargin = Utils.dip2px(KKApplication.getContext(), 2.5f);
        // setMargins replaces all four margins, leaving 2.5 dp at top and right and none at left
        // and bottom.
        ll.setMargins(0, Utils.dip2px(KKApplication.getContext(), 2.5f), Utils.dip2px(KKApplication.getContext(), 2.5f), 0);
        ll_image.setLayoutParams(ll);
    }
}
