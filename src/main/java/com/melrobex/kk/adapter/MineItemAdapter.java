/*
 * Binds a list of sections, each with a title and a nested four-column grid of child entries.
 * Every section bind builds a new inner adapter over that section's child list. Taps on a child
 * are passed to one listener held by the outer adapter, which gets only the tapped view.
 */
package com.melrobex.kk.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.MineBean;
import com.melrobex.kk.bean.MineChildBean;

import java.util.List;

public class MineItemAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {


    public MineItemAdapter(@Nullable List<MineBean> data) {
        super(R.layout.mine_item_new_layout, data);
    }

    /**
     * Reset to 4 on every bind, so the grid always has four columns whatever value was stored
     * before.
     */
    int spaceCount = 4;

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.setText(R.id.title_main, item.getItemName());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        // Tells the nested RecyclerView its size does not change with its content, so adapter
        // updates skip a full relayout.
        recyclerView.setHasFixedSize(true);
        MineChildItemAdapter childItem = new MineChildItemAdapter(item.getItemList());
        spaceCount = 4;
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, spaceCount));
        recyclerView.setAdapter(childItem);
        // Registered on the new child adapter each bind. It forwards the view only, so the
        // receiver cannot tell which section or position was tapped from the arguments.
        childItem.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // With no listener set, taps on child entries do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view);
                }
            }
        });
    }

    /**
     * One listener shared by all sections; setting a new one replaces the old for rows bound
     * afterwards.
     */
    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(View view);
    }


    /**
     * Declared as a non-static inner class, so each instance holds a reference to its enclosing
     * MineItemAdapter.
     */
    public class MineChildItemAdapter extends BaseQuickAdapter<MineChildBean, BaseViewHolder> {
        public MineChildItemAdapter(@Nullable List<MineChildBean> data) {
            super(R.layout.mine_child_item_new_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MineChildBean item) {
            ImageView img = (ImageView) helper.getView(R.id.img);
            // The child bean supplies a drawable resource id, not a URL, so the icon is set
            // straight from resources.
            img.setImageResource(item.getImgRes());
            helper.setText(R.id.name, item.getName());
        }
    }
}
