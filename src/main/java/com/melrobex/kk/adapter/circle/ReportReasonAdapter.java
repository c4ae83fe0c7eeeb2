/*
 * Lists report reasons with a check mark and yellow text for the selected reason and dark text for
 * the others. A divider separates rows and is hidden under the last one. Selection state lives in
 * each item's isSelect field, so the host changes it and refreshes the list to move the mark.
 */
package com.melrobex.kk.adapter.circle;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.ReportReasonBean;

import java.util.List;

/**
 * @decations 举报原因的list
 */

public class ReportReasonAdapter extends BaseQuickAdapter<ReportReasonBean, BaseViewHolder> {
    public ReportReasonAdapter(@Nullable List<ReportReasonBean> data) {
        super(R.layout.item_report_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportReasonBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_reason = helper.getView(R.id.tv_reason);
        View v_line = helper.getView(R.id.v_line);
        tv_reason.setText(item.getName());
        // Only an isSelect value of 1 counts as selected; any other value shows the unselected
        // style.
        if (item.getIsSelect() == 1) { //选中
            iv_image.setVisibility(View.VISIBLE);
            tv_reason.setTextColor(Color.parseColor("#FFD02D"));
        } else {
            iv_image.setVisibility(View.GONE);
            tv_reason.setTextColor(Color.parseColor("#272727"));
        }
        // For a list of 4 reasons, the row at position 3 equals size minus 1, so its divider is
        // hidden.
        if ((mData.size() - 1) == helper.getAdapterPosition()){
            v_line.setVisibility(View.GONE);
        }else {
            v_line.setVisibility(View.VISIBLE);
        }
    }
}
