/*
 * Binds exam-progress cards: a cover image with rounded corners, the title, a progress line of
 * total, answered and remaining questions, and a button label chosen by whether any questions
 * remain.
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
import com.melrobex.kk.bean.examination.MyExamsBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class MyExamAdapter extends BaseQuickAdapter<MyExamsBean, BaseViewHolder> {

    public MyExamAdapter(@Nullable List<MyExamsBean> data) {
        super(R.layout.item_my_exam_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExamsBean item) {
        // 步骤1: 第一张图片
        ImageView id_imel_img = helper.getView(R.id.id_imel_img);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(KKApplication.getContext(), 5))); // 圆角
        Glide.with(KKApplication.getContext()).load(item.getCover()).apply(options).into(id_imel_img);

        // 步骤2: 标题
        TextView id_imel_title_txt = helper.getView(R.id.id_imel_title_txt);
        id_imel_title_txt.setText(item.getTitle());

        // 步骤3: 共xx题   已答xx题，剩余xx题
        TextView id_imel_count = helper.getView(R.id.id_imel_count);
        // Remaining is total minus answered, e.g. 50 and 20 give 共50题   已答20题，剩余30题. If answered
        // exceeds total, the remaining count comes out negative.
        id_imel_count.setText("共" + item.getTotalQuestions() + "题   " + "已答" + item.getTotalAnswers() +
                "题，剩余" + (item.getTotalQuestions() - item.getTotalAnswers()) + "题");

        // 步骤4: 继续
        TextView id_imel_btn = helper.getView(R.id.id_imel_btn);
        // Answered equal to or above total gives 查看, so with 50 of 50 answered the button reads 查看
        // rather than 继续.
        if(item.getTotalQuestions() > item.getTotalAnswers()){ // 题目总数 > 已答总数  显示 继续
            id_imel_btn.setText("继续");
        }else{
            id_imel_btn.setText("查看");
        }
    }
}
