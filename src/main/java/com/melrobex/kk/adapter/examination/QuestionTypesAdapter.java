/*
 * Binds one row per question type from a title's details. Each row shows the type name and a line
 * built from the type's per-question score and its question count, both read straight from the
 * bean.
 */
package com.melrobex.kk.adapter.examination;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.examination.UserTitleDetailBean;

import java.util.List;

public class QuestionTypesAdapter extends BaseQuickAdapter<UserTitleDetailBean.QuestionTypesBean, BaseViewHolder> {

    public QuestionTypesAdapter(@Nullable List<UserTitleDetailBean.QuestionTypesBean> data) {
        super(R.layout.item_question_types_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTitleDetailBean.QuestionTypesBean item) {
        // 步骤1: type 名称
        TextView id_tqtl_name_txt = helper.getView(R.id.id_tqtl_name_txt);
        id_tqtl_name_txt.setText(item.getQuestionTypeName());

        // 步骤2: 每题2分，共54题
        TextView id_tqtl_num_txt = helper.getView(R.id.id_tqtl_num_txt);
        // A score of 5 and a count of 10 give 每题5分，共10题.
        id_tqtl_num_txt.setText("每题" + item.getScore() + "分，" + "共" + item.getCount()+"题");
    }
}
