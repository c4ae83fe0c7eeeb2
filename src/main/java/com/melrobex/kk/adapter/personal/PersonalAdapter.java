/*
 * Binds each MineChildBean to one item_personal row, showing its image resource and name. It draws
 * a divider under every row except the one holding the last item.
 */
package com.melrobex.kk.adapter.personal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.MineChildBean;

import java.util.List;

/**
 * 我的新适配器
 */
public class PersonalAdapter extends BaseQuickAdapter<MineChildBean, BaseViewHolder> {


    public PersonalAdapter(@Nullable List<MineChildBean> data) {
        super(R.layout.item_personal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineChildBean item) {
        ((ImageView) helper.getView(R.id.iv_image)).setImageResource(item.getImgRes());
        helper.setText(R.id.tv_content, item.getName());
        // The check compares object identity with the item at the final position. With three
        // items, only the row bound to the third object hides its divider. Both branches set
        // visibility, so a recycled row never keeps the previous state.
        if (item != getItem(getItemCount() - 1)) {
            helper.getView(R.id.divider).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.divider).setVisibility(View.GONE);
        }
    }

}
