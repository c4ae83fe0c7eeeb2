/*
 * Lists resumes as radio rows labelled with the real name and the first intended job. The selected
 * row is tracked in a static position-to-checked map that all instances share. The constructor
 * seeds the map so that position 0 is checked and every other position is unchecked. convert only
 * reads the map, so whatever changes the selection must update the map and rebind the rows.
 */
package com.melrobex.kk.adapter;

import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.ResumeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumeAdapter extends BaseQuickAdapter<ResumeBean.DataBean, BaseViewHolder> {
    public static Map<Integer, Boolean> selectMap = new HashMap<>();
    private List<ResumeBean.DataBean> data;

    public ResumeAdapter(@Nullable List<ResumeBean.DataBean> data) {
        super(R.layout.item_resume_layout, data);
        this.data = data;
        initMap(data);
    }

    /**
     * Writes keys 0 to size-1 and removes none.
     */
    private void initMap(List<ResumeBean.DataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                selectMap.put(i, true);
            } else {
                selectMap.put(i, false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeBean.DataBean item) {
        RadioButton radio = helper.getView(R.id.rb);
        String name = item.getRealName() + "-";
        // The label is the name plus a dash, then the first intended job if there is one. With no
        // jobs the label ends in the dash.
        String pay = item.getIntentionJob().size() > 0 ? name + item.getIntentionJob().get(0) : name;
        helper.setText(R.id.payName, pay);
        radio.setChecked(selectMap.get(helper.getAdapterPosition()));
    }
}
