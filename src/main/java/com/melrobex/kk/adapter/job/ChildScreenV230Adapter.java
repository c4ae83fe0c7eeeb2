/*
 * Renders each filter group as a title plus a three-column grid of its values. The grid is backed
 * by a ScreenSelectV230Adapter built fresh on every bind. In a group of type 1, a tap flips the
 * select flag of every value sharing the tapped value's JobsBeanId and posts a JobsBean_Has_Limit
 * event on the default EventBus. For any type, the tap then redraws this outer adapter, which
 * rebuilds the inner grids from the changed flags.
 */
package com.melrobex.kk.adapter.job;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.job.ScreenBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.views.MaxHeightRecyclerView;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChildScreenV230Adapter extends BaseQuickAdapter<ScreenBean, BaseViewHolder> {

    public ChildScreenV230Adapter(@Nullable List<ScreenBean> data) {
        super(R.layout.item_shaixuan_child_v230, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenBean item) {
        helper.setText(R.id.tv_type, item.getClassification());

        View view = helper.getView(R.id.v_line);
        MaxHeightRecyclerView recyclerView = helper.getView(R.id.rc_list);
        // The layout manager and inner adapter are recreated on each bind, so the grid always
        // reflects the current item's list and flags.
        recyclerView.setLayoutManager(new GridLayoutManager(KKApplication.getContext(), 3));
        ScreenSelectV230Adapter screenSelectV230Adapter = new ScreenSelectV230Adapter(item.getScreenValueList());
        recyclerView.setAdapter(screenSelectV230Adapter);
        screenSelectV230Adapter.setOnItemClickListener((adapter, view12, position) -> {

            if (item.getType() == 1){
                for (ScreenBean.ScreenValueBean sv : item.getScreenValueList()) {

                    // The ids are compared with equals, so a value whose JobsBeanId is null throws
                    // here. Several values sharing one id flip together.
                    if (sv.getJobsBeanId().equals(item.getScreenValueList().get(position).getJobsBeanId())){

                        if (sv.isSelect()){
                            sv.setSelect(false);
                        } else {
                            sv.setSelect(true);
                        }
                    }
                }

                MessageEvent event = new MessageEvent("", EventTypeUtil.JobsBean_Has_Limit);
                EventBus.getDefault().post(event);

            }


            // This redraws every group rather than only the tapped grid. The state survives
            // because the rebuilt inner adapters read the same ScreenValueBean objects.
            this.notifyDataSetChanged();
        });

        // The divider is hidden for every group, whatever its position.
        view.setVisibility(View.GONE);
    }
}
