/*
 * Binds operation items into a RecyclerView grid, one cell per item, showing each item's title and
 * a rounded image loaded with Glide. Each bind sizes the cell to half the screen width after a
 * fixed margin. It hands click handling to an OperationCellClickListener built from this adapter
 * and the bound item.
 */
package com.melrobex.kk.adapter.service;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.service.SecondLevelOperationBean;
import com.melrobex.kk.bean.service.SelectedOperationInfoBean;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.text.NumberFormat;
import java.util.List;

public class TwoOrFourOprationNumberAdapter extends BaseQuickAdapter<SecondLevelOperationBean.OperationOneDtoListBean, BaseViewHolder> {
    SelectedOperationInfoBean operationInfoBean;
    NumberFormat nf = NumberFormat.getInstance();
    String mSecondOperationId;

    public TwoOrFourOprationNumberAdapter(@Nullable List<SecondLevelOperationBean.OperationOneDtoListBean> data, String mSecondOperationId) {
        super(R.layout.item_twoorfouroprationnumber, data);
        this.mSecondOperationId = mSecondOperationId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SecondLevelOperationBean.OperationOneDtoListBean item) {
        RelativeLayout relativeLayout = helper.getView(R.id.rl_item);
        // The cast needs this adapter's RecyclerView to use a GridLayoutManager; any other layout
        // manager's params would throw ClassCastException here.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) relativeLayout.getLayoutParams();
        // Screen width minus Utils.dip2px for 38, halved: if that returns 114 on a 1080 px screen,
        // each cell is (1080 - 114) / 2 = 483 px wide.
        params.width = (mContext.getResources().getDisplayMetrics().widthPixels - Utils.dip2px(KKApplication.getContext(), 38)) / 2;
        relativeLayout.setLayoutParams(params);
        helper.setText(R.id.tv_servicename, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_image);
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext, 6));
        // A new listener is made on every bind, so a recycled view always clicks through to the
        // item it currently shows.
        relativeLayout.setOnClickListener(new OperationCellClickListener(this, item));
        // The Glide request is tied to the application context rather than mContext.
        Glide.with(KKApplication.getContext()).load(item.getImage()).apply(options).into(imageView);
    }
}
