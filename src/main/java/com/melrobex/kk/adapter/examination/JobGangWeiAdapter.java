/*
 * Binds a list of selectable name labels, showing each JobGangWeiBean's name and colouring it by
 * the bean's own selected flag.
 */
package com.melrobex.kk.adapter.examination;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.examination.JobGangWeiBean;

import java.util.List;

public class JobGangWeiAdapter extends BaseQuickAdapter<JobGangWeiBean, BaseViewHolder> {

    public JobGangWeiAdapter(@Nullable List<JobGangWeiBean> data) {
        super(R.layout.item_fabu_dongtai_area_or_label, data);
    }


    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, JobGangWeiBean item) {
        // 步骤1: 设置名称
        helper.setText(R.id.id_ifdaol_txt, item.getName());
        TextView id_ifdaol_txt = helper.getView(R.id.id_ifdaol_txt);

        // 步骤2: 判断选中状态
        if (item.isSelected()) {
            id_ifdaol_txt.setTextColor(Color.parseColor("#F59900"));
        } else {
            id_ifdaol_txt.setTextColor(Color.parseColor("#333333"));
        }
    }
}
