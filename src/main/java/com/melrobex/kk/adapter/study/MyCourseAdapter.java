/*
 * Shows a course list whose count label can also carry study progress, chosen by a flag the owner
 * sets.
 */
package com.melrobex.kk.adapter.study;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.study.CourseBean;

import java.util.List;

public class MyCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    private boolean isMyCourse = false;

    public MyCourseAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_my_course, data);
    }

    /**
     * Only rows bound after this call use the new flag; rows already on screen keep their old
     * label until rebound.
     */
    public void setMyCourse(boolean myCourse) {
        isMyCourse = myCourse;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        String count = "共" + item.getClassNumbers() + "节" + "  ";
        if (isMyCourse) {
            // With 10 classes, 0 studied gives "未学习", 10 or more gives "已学完", and 4 gives "已学4节",
            // each appended after the total.
            if (item.getStudyClassNumbers() <= 0) {
                count = count + "未学习";
            } else if (item.getStudyClassNumbers() >= item.getClassNumbers()) {
                count = count + "已学完";
            } else {
                count = count + "已学" + item.getStudyClassNumbers() + "节";
            }
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_count, count);
        RoundedImageView img_cover = helper.getView(R.id.img_cover);
        Glide.with(mContext)
                .load(item.getCover())
                .placeholder(R.mipmap.default_img)
                .into(img_cover);
    }
}
