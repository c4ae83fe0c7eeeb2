/*
 * Renders a list of filter groups, each with a heading, a mode label and a three-column grid of
 * its values bound by ScreenSelectV230Adapter. A click in a grid rewrites the select flags of that
 * group's value list in place, following a rule chosen by the group's type. Type 3 instead posts
 * an EventBus event. The outer adapter is then refreshed so every grid is rebuilt from the updated
 * flags.
 */
package com.melrobex.kk.adapter.job;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.job.ScreenBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScreenV230Adapter extends BaseQuickAdapter<ScreenBean,BaseViewHolder> {
    public ScreenV230Adapter(@Nullable List<ScreenBean> data) {
        super(R.layout.item_shaixuan_v230,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ScreenBean item) {
        helper.setText(R.id.tv_type,item.getClassification());
        helper.setText(R.id.tv_type_model,item.getClassSelectModel());
        View lineView = helper.getView(R.id.v_line);
        RecyclerView recyclerView = helper.getView(R.id.rc_list);
        // A new layout manager and nested adapter are created on every bind, built on the group's
        // own value list, so a recycled row shows only its current group.
        recyclerView.setLayoutManager(new GridLayoutManager(KKApplication.getContext(),3));
        ScreenSelectV230Adapter screenSelectV230Adapter = new ScreenSelectV230Adapter(item.getScreenValueList());
        recyclerView.setAdapter(screenSelectV230Adapter);
        screenSelectV230Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Types 0 and 2: single choice; clicking the selected entry again falls back to the first entry.
                // Type 3: clicking the first entry selects it and posts a reset event.

                if (item.getType() == 0){
                    // The clicked entry's key is compared with every entry. A match at index 0 is
                    // forced on. A match elsewhere toggles, and switching it off selects entry 0
                    // again. Every other entry is cleared. Example: with entry 2 selected,
                    // clicking it clears entries 0 and 1 in the loop, then clears entry 2 and sets
                    // entry 0, leaving only entry 0 on.
                    for (ScreenBean.ScreenValueBean valueBean : item.getScreenValueList()){
                        if(valueBean.getKey() == (item.getScreenValueList().get(position).getKey())){
                            if (position == 0)valueBean.setSelect(true);
                            else {
                                if (valueBean.isSelect()){
                                    valueBean.setSelect(false);
                                    item.getScreenValueList().get(0).setSelect(true);

                                }else valueBean.setSelect(true);
                            }
                        }else valueBean.setSelect(false);
                    }
                }else if (item.getType() == 3){
                    // Only a click on entry 0 acts here. It sets that flag and posts a
                    // MessageEvent with empty content and type JobsBean_No_Limit. Other positions
                    // change nothing in this branch.
                    if (position == 0){
                        item.getScreenValueList().get(0).setSelect(true);
                        MessageEvent messageEvent = new MessageEvent("",EventTypeUtil.JobsBean_No_Limit);
                        EventBus.getDefault().post(messageEvent);
                    }

                }else if (item.getType() == 2){
                    // Same single-choice rule as type 0.
                    for (ScreenBean.ScreenValueBean valueBean : item.getScreenValueList()){
                        if(valueBean.getKey() == (item.getScreenValueList().get(position).getKey())){
                            if (position == 0)valueBean.setSelect(true);
                            else {
                                if (valueBean.isSelect()){
                                    valueBean.setSelect(false);
                                    item.getScreenValueList().get(0).setSelect(true);
                                }else valueBean.setSelect(true);
                            }
                        }else valueBean.setSelect(false);
                    }
                }

                // Refreshes the outer adapter, not the nested one, so each row rebinds and
                // rebuilds its grid.
                notifyDataSetChanged();
            }
        });
        lineView.setVisibility(View.GONE);
    }
}
