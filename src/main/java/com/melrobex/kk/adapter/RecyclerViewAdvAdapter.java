/*
 * Binds each purchase entry to a row showing its logo as a circular image and its shop name, with
 * no click handling of its own.
 */
package com.melrobex.kk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.PurchaseBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class RecyclerViewAdvAdapter extends BaseQuickAdapter<PurchaseBean,BaseViewHolder> {

    public RecyclerViewAdvAdapter(@Nullable List<PurchaseBean> data) {
        super(R.layout.adv_filpper_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseBean item) {
        ImageView image = helper.getView(R.id.img);
        TextView name = helper.getView(R.id.name);
        // The logo URL is loaded with the base adapter's context.
        Utils.loadCircleImg(mContext,item.getLogo(),image);
        name.setText(item.getShopName());
    }
}
