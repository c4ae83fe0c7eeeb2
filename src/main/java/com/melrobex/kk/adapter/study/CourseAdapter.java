/*
 * Lays out course cards three to a row, each with a cover image, title and a class-count label. A
 * tag is shown only on the first card in the list.
 */
package com.melrobex.kk.adapter.study;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.study.CourseBean;
import com.melrobex.kk.utils.DensityUtil;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_course, data);
    }

    /**
     * The width is set once when a holder is created rather than on every bind, because it depends
     * only on screen width.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        RelativeLayout rl_content = holder.getView(R.id.rl_content);
        ViewGroup.LayoutParams lp = rl_content.getLayoutParams();
        // Screen width less 15 dp, split three ways: on a 1080 px screen where 15 dp is 45 px,
        // each card is 345 px wide.
        lp.width = (DensityUtil.getScreenWidth(mContext) - DimensionUtil.dpToPx(15)) / 3;
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        // The first-item check compares references, so it relies on the list holding the same bean
        // objects the adapter binds.
        if (getItemCount() > 0 && getItem(0) == item) {
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_count, "共" + item.getClassNumbers() + "节");
        RoundedImageView img_cover = helper.getView(R.id.img_cover);
        Glide.with(mContext).load(item.getCover()).placeholder(R.mipmap.default_img).into(img_cover);
    }
}
