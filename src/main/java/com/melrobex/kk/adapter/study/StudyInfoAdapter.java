/*
 * Renders a course detail list that mixes two row kinds chosen by item type: types 1 and 2 are
 * long picture rows, any other type is a video class row. Picture rows load their cover with Glide
 * and, once loaded, measure the bitmap to choose a scale type and record a scaled height. Video
 * rows show index, name and status styled by play state. The owner must call setCourseCount before
 * binding so the divider after the last class row can be hidden.
 */
package com.melrobex.kk.adapter.study;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.study.CourseClassBean;
import com.melrobex.kk.bean.study.CourseInfoBean;

import java.util.List;

public class StudyInfoAdapter extends BaseQuickAdapter<CourseInfoBean, BaseViewHolder> {

    /**
     * Shared by all rows and overwritten by every picture load, so it holds the height from
     * whichever image finished last.
     */
    int scaleHeight = 0;
    /**
     * The number of class rows; the row at index courseCount - 1 is the last one that should hide
     * its divider.
     */
    private int courseCount = 0;

    public StudyInfoAdapter(@Nullable List<CourseInfoBean> data) {
        super(R.layout.item_study_info, data);
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfoBean item) {
        // Type 1 and type 2 differ only in whether the details block is shown.
        if (item.getType() == 1 || item.getType() == 2) {//图片
            helper.getView(R.id.rl_video_info).setVisibility(View.GONE);
            helper.getView(R.id.ll_length_pic).setVisibility(View.VISIBLE);
            if (item.getType() == 1) {
                helper.getView(R.id.ll_details).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ll_details).setVisibility(View.GONE);
            }
            // The list's last item gets the extra bottom spacer view.
            if (getItem(getItemCount() - 1) == item) {//最后一条
                helper.getView(R.id.bottomView).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.bottomView).setVisibility(View.GONE);
            }
            ImageView imageView = helper.getView(R.id.img_length_pic);
            // MATRIX is the default before loading; it stays for images 3000 px tall or more.
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            Glide.with(mContext)
                    .asDrawable()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Bitmap bitmap = drawableToBitmap(resource);
                            int intrinsicWidth = bitmap.getWidth();
                            int intrinsicHeight = bitmap.getHeight();
                            // Images under 3000 px tall are stretched to fill the view; taller
                            // ones keep MATRIX.
                            if (intrinsicHeight < 3000) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            // This works out to height × viewWidth ÷ width: a 1000 × 4000 image in
                            // a 500 px view gives 4000 / (1000 / 500) = 2000.
                            scaleHeight = (int) (intrinsicHeight * 1.0 / (intrinsicWidth * 1.0 / (imageView.getWidth() * 1.0)));
                            // Returning false lets Glide go on to put the resource into the
                            // ImageView.
                            return false;
                        }
                    })
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(imageView.getWidth(), Target.SIZE_ORIGINAL)
                    .load(item.getCourseCover())
                    .into(imageView);
        } else {
            helper.getView(R.id.rl_video_info).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_length_pic).setVisibility(View.GONE);

            TextView tv_index = helper.getView(R.id.tv_index);
            ImageView img_index = helper.getView(R.id.img_index);
            TextView tv_video_name = helper.getView(R.id.tv_video_name);
            TextView tv_video_status = helper.getView(R.id.tv_video_status);
            ImageView img_video_status = helper.getView(R.id.img_video_status);
            CourseClassBean courseClassBean = item.getCourseClass();

            // Any positive play status marks the current class: the number is swapped for an icon,
            // using INVISIBLE so the slot keeps its space, and the name turns orange and bold.
            if (item.getPlayStatus() > 0) {
                img_index.setVisibility(View.VISIBLE);
                tv_index.setVisibility(View.INVISIBLE);

                tv_video_name.setTextColor(Color.parseColor("#F59900"));
                tv_video_name.setTypeface(Typeface.DEFAULT_BOLD);
                // Status 1 means playing; any other positive value is shown as paused.
                if (item.getPlayStatus() == 1) {//正在播放
                    tv_video_status.setText("进行中");
                    img_video_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.btn_yellow_play));
                } else {
                    tv_video_status.setText("已暂停");

                    img_video_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.btn_yellow_pause));
                }
            } else {
                img_index.setVisibility(View.INVISIBLE);
                tv_index.setVisibility(View.VISIBLE);
                img_video_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_video_pause));
                tv_video_name.setTextColor(Color.parseColor("#333333"));
                tv_video_name.setTypeface(Typeface.DEFAULT);
                // Class status 1 reads as finished; every other value reads as not studied.
                tv_video_status.setText(courseClassBean.getClassStatus() == 1 ? "已学完" : "未学习");
            }
            helper.setText(R.id.tv_index, item.getCourseClassIndex() + "")
                    .setText(R.id.tv_video_name, courseClassBean.getClassName());
            // With courseCount 5 and 7 items, only the item at index 4 hides its line. If fewer
            // than courseCount items exist, every row shows it, and the short-circuit keeps
            // getItem from being called with that index.
            if (getItemCount() < courseCount || getItem(courseCount - 1) != item) {
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.line).setVisibility(View.INVISIBLE);
            }
        }
    }

    private Bitmap drawableToBitmap(Drawable drawable) {// drawable 转换成 bitmap
        // Uses the drawable's own size; non-opaque drawables get ARGB_8888 to keep alpha, opaque
        // ones the smaller RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight(),drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap so the draw fills it exactly.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
