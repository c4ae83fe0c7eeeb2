/*
 * Renders filter groups as a title plus a vertical list of values held in a ScreenSelectAdapter,
 * and applies the selection rules when a value is tapped. Position 0 of each group's value list
 * acts as the "all" entry. Type 0 groups behave as single choice and other types as multiple
 * choice. The select flags live on the ScreenValueBean objects, and notifyDataSetChanged on this
 * outer adapter rebinds every group so the inner lists redraw from them.
 */
package com.melrobex.kk.adapter.job;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.job.ScreenBean;

import java.util.List;

public class ScreenAdapter extends BaseQuickAdapter<ScreenBean, BaseViewHolder> {


    public ScreenAdapter(@Nullable List<ScreenBean> data) {
        super(R.layout.item_shaixuan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenBean item) {
        helper.setText(R.id.tv_type, item.getClassification());

        View view = helper.getView(R.id.v_line);
        RecyclerView recyclerView = helper.getView(R.id.rc_list);
        // The layout manager and inner adapter are rebuilt on every bind from the group's current
        // value list.
        recyclerView.setLayoutManager(new LinearLayoutManager(KKApplication.getContext()));
        ScreenSelectAdapter screenSelectAdapter = new ScreenSelectAdapter(item.getScreenValueList());
        recyclerView.setAdapter(screenSelectAdapter);
        screenSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Single choice: values with the tapped key are toggled, but "all" at position 0
                // can only be turned on, and every other value is cleared. Deselecting a value
                // turns "all" back on. Index 0 is visited first, so a later step cannot clear it.
                // For example, tapping key 3 while key 2 is on leaves only key 3 selected.
                if (item.getType() == 0) {
                    for (ScreenBean.ScreenValueBean sv : item.getScreenValueList()) {

                        if (sv.getKey() == item.getScreenValueList().get(position).getKey()) {

                            if (position == 0) {  // 排除全部的点击
                                sv.setSelect(true);
                            } else {
                                if (sv.isSelect()) {
                                    sv.setSelect(false);
                                    item.getScreenValueList().get(0).setSelect(true);
                                } else {
                                    sv.setSelect(true);
                                }
                            }


                        } else {
                            sv.setSelect(false);
                        }
                    }
                } else {
                    // Multiple choice with "all" tapped: "all" stays on and every value with a
                    // different key is cleared.
                    if (position == 0) {
                        item.getScreenValueList().get(0).setSelect(true);
                        for (ScreenBean.ScreenValueBean sv : item.getScreenValueList()) {
                            if (sv.getKey() != item.getScreenValueList().get(position).getKey()) {
                                sv.setSelect(false);
                            }
                        }
                    } else {
                        // Deselecting the last chosen value falls back to "all". For example, with
                        // only key 5 on, tapping it leaves nothing selected, so index 0 is set
                        // again.
                        if (item.getScreenValueList().get(position).isSelect()) {
                            item.getScreenValueList().get(position).setSelect(false);
                            // true once any value is still selected
                            boolean noSelect = false;
                            for (ScreenBean.ScreenValueBean sv : item.getScreenValueList()) {
                                if (sv.isSelect()) {
                                    noSelect = true;
                                    break;
                                }

                            }
                            if (!noSelect) {
                                item.getScreenValueList().get(0).setSelect(true);
                            }
                        } else {
                            // Adding a specific value turns "all" off.
                            item.getScreenValueList().get(0).setSelect(false);
                            item.getScreenValueList().get(position).setSelect(true);
                        }

                    }
                }

                notifyDataSetChanged();
            }
        });
        // The divider is hidden only under the last group, found by comparing the holder's adapter
        // position with mData.size() - 1.
        if (mData.size() - 1 == helper.getAdapterPosition()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
