/*
 * Binds exam cards for a home list: a cover image with rounded corners loaded through Glide, the
 * title, and a count line. The row holding the list's first item is marked as newest by showing a
 * tag view and reserving room for that tag at the start of the title text.
 */
package com.melrobex.kk.adapter.examination;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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

public class HomeExamAdapter extends BaseQuickAdapter<MyExamsBean, BaseViewHolder> {

    public HomeExamAdapter(@Nullable List<MyExamsBean> data) {
        super(R.layout.item_home_exam_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyExamsBean item) {
        // 步骤1: 第一张图片
        ImageView id_imel_img = helper.getView(R.id.id_imel_img);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(KKApplication.getContext(), 5))); // 圆角
        Glide.with(KKApplication.getContext()).load(item.getCover()).apply(options).into(id_imel_img);

        // 步骤2: 标题，第一项前加透明的"最新"占位，由标签覆盖显示
        TextView id_imel_title_txt = helper.getView(R.id.id_imel_title_txt);
        // The check compares references, so only the exact object at index 0 counts; an equal but
        // distinct object elsewhere is not treated as first. Every other row hides the tag with
        // GONE, so a recycled view does not keep it.
        if(getItemCount() > 0 && getItem(0) == item){
            helper.getView(R.id.tv_new_tag).setVisibility(View.VISIBLE);
            String str = "最新" + item.getTitle();
            SpannableStringBuilder spannable = new SpannableStringBuilder(str);
            // The span covers indices 0 up to but not including 2, exactly the two characters of
            // 最新, so the title after them keeps its normal colour.
            spannable.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            id_imel_title_txt.setText(spannable);
        }else{
            helper.getView(R.id.tv_new_tag).setVisibility(View.GONE);
            id_imel_title_txt.setText(item.getTitle());

        }


        // 步骤3: 共xx题   总分xx分
        TextView id_imel_count = helper.getView(R.id.id_imel_count);
        // Any question total of zero or below falls to the else branch and shows only the score.
        if(item.getTotalQuestions() > 0){
            id_imel_count.setText("共" + item.getTotalQuestions() + "题   " + "总分" + item.getTotalScore() + "分");
        }else{
            id_imel_count.setText("总分" + item.getTotalScore() + "分");
        }


    }
}
