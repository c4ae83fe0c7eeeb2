/*
 * Binds rows of a wrong-question list. Each row shows a 1-based number, a type label, the question
 * text and the correct answers joined into one line, all read from the ErrorQuestionBean at that
 * position.
 */
package com.melrobex.kk.adapter.examination;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.examination.ErrorQuestionBean;

import java.util.List;

public class ErrorQuestionAdapter extends BaseQuickAdapter<ErrorQuestionBean, BaseViewHolder> {

    public ErrorQuestionAdapter(@Nullable List<ErrorQuestionBean> data) {
        super(R.layout.item_wrong_question_set_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorQuestionBean item) {
        // 步骤1: 错题2
        TextView id_iwqsl_q_num_txt = helper.getView(R.id.id_iwqsl_q_num_txt);
        // The layout position is zero-based, so the first row reads 错题1.
        id_iwqsl_q_num_txt.setText("错题" + (helper.getLayoutPosition()+1));

        // 步骤2: 单选题
        TextView id_iwqsl_q_type_txt = helper.getView(R.id.id_iwqsl_q_type_txt);
        // Only type codes 0, 1 and 3 set a label; any other code leaves the text view as it was.
        if(item.getQuestionType() == 0){
            id_iwqsl_q_type_txt.setText("单选题");
        }else if(item.getQuestionType() == 1){
            id_iwqsl_q_type_txt.setText("多选题");
        }else if(item.getQuestionType() == 3){
            id_iwqsl_q_type_txt.setText("判断题");
        }

        // 步骤3: 内容
        TextView id_iwqsl_q_content_txt = helper.getView(R.id.id_iwqsl_q_content_txt);
        id_iwqsl_q_content_txt.setText(item.getQuestionName());

        // 步骤4: 正确答案
        TextView id_iwqsl_q_da_txt = helper.getView(R.id.id_iwqsl_q_da_txt);
        StringBuffer buffer = new StringBuffer();
        buffer.append("正确答案：");
        // Answers are joined with "/" between them and none after the last, e.g. ["A","C"] gives
        // 正确答案：A/C. An empty list leaves just the prefix.
        for (int i = 0; i < item.getCorrectAnswersList().size(); i++) {
            buffer.append(item.getCorrectAnswersList().get(i));
            if(i < item.getCorrectAnswersList().size()-1){
                buffer.append("/");
            }
        }
        id_iwqsl_q_da_txt.setText(buffer.toString());
    }
}
