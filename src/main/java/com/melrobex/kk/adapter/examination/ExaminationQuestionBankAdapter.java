/*
 * Binds question-bank cards. Each row loads the item's cover image through Glide with rounded
 * corners, shows the title, and builds a count line from the question total and the total score.
 */
package com.melrobex.kk.adapter.examination;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.examination.ExaminationQuestionListBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class ExaminationQuestionBankAdapter extends
        BaseQuickAdapter<ExaminationQuestionListBean, BaseViewHolder> {

    public ExaminationQuestionBankAdapter(@Nullable List<ExaminationQuestionListBean> data) {
        super(R.layout.item_examination_question_bank_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationQuestionListBean item) {
        // 步骤1: 第一张图片
        ImageView id_ieqbl_img = helper.getView(R.id.id_ieqbl_img);
        // The corner radius is the pixel value Utils.dip2px returns for 5 with the application
        // context. It is applied as a bitmap transform, so the loaded bitmap itself is rounded.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(KKApplication.getContext(), 5))); // 圆角
        Glide.with(KKApplication.getContext()).load(item.getCover()).apply(options).into(id_ieqbl_img);

        // 步骤2: 标题
        TextView id_ieqbl_title_txt = helper.getView(R.id.id_ieqbl_title_txt);
        id_ieqbl_title_txt.setText(item.getTitle());

        // 步骤3: 共xx题   总分xx分
        TextView id_ieqbl_count = helper.getView(R.id.id_ieqbl_count);
        // With 20 questions and a score of 100 the line reads 共20题   总分100分. A question total of 0
        // drops the question part and shows only 总分100分.
        if(item.getTotalQuestions() == 0){ // 没有题目数时只显示总分
            id_ieqbl_count.setText("总分" + item.getTotalScore() + "分");
        }else{
            id_ieqbl_count.setText("共" + item.getTotalQuestions() + "题   " + "总分" + item.getTotalScore() + "分");
        }
    }
}
