/*
 * Lays out service hall columns in a grid with four equal cells per row. Each cell shows a column
 * name and image. The cell width is computed from the screen width, not left to the layout.
 */
package com.melrobex.kk.adapter.service;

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
import com.melrobex.kk.bean.service.ColumnBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class ServicesNewHallAdapter extends BaseQuickAdapter<ColumnBean, BaseViewHolder> {

    public ServicesNewHallAdapter(@Nullable List<ColumnBean> data) {
        super(R.layout.item_services_hall_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColumnBean item) {
        LinearLayout ll_service = helper.getView(R.id.ll_service);

        ImageView hall_type = helper.getView(R.id.hall_type);
        helper.setText(R.id.hall_name, item.getColumnName());
        // The default image is used as placeholder while loading, on load error, and as fallback
        // when the image model is null.
        Glide.with(mContext).load(item.getColumnImage()).apply(RequestOptions.noTransformation().fallback(R.mipmap.default_img).error(R.mipmap.default_img).placeholder(R.mipmap.default_img)).into(hall_type);
        //每行四个item占满屏幕宽度
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) ll_service.getLayoutParams();
        // The 45dp of horizontal spacing is subtracted from the screen width, and the rest is
        // split into four with integer division. For example, 1080px minus 135px at density 3
        // gives 945 / 4 = 236px.
        lp.width = (mContext.getResources().getDisplayMetrics().widthPixels - Utils.dip2px(KKApplication.getContext(), 45)) / 4;
        // The cast above requires ll_service to be the item root inside a GridLayoutManager, whose
        // layout params it carries.
        ll_service.setLayoutParams(lp);
    }
}
