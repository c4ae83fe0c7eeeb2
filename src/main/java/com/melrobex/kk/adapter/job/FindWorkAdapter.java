/*
 * Binds a job seeker card: avatar, name, certification badge, a gender/age/experience line, an
 * optional introduction, the wanted job, the wanted location and a salary range. Each field has a
 * fallback. A missing avatar uses the app logo, a missing district uses the city name, and an
 * empty job string uses the job content. setUnShowFirstLine can hide the top divider of the first
 * row, and the change applies from the next bind on.
 */
package com.melrobex.kk.adapter.job;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.job.FindWorkBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class FindWorkAdapter extends BaseQuickAdapter<FindWorkBean, BaseViewHolder> {
    /**
     * When true, the item that is the same object as list position 0 loses its top divider.
     */
    private boolean unShowFirstLine = false;

    public void setUnShowFirstLine(boolean unShowFirstLine) {
        this.unShowFirstLine = unShowFirstLine;
    }

    public FindWorkAdapter(@Nullable List<FindWorkBean> data) {
        super(R.layout.item_zhaohuo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindWorkBean item) {
        // Both branches set visibility, so a recycled row never keeps a hidden divider.
        if (unShowFirstLine && getItemCount()>0&& getItem(0) == item){
            helper.getView(R.id.v_line1).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.v_line1).setVisibility(View.VISIBLE);
        }
        ImageView imageView = helper.getView(R.id.iv_image);
        ImageView iv_rz = helper.getView(R.id.iv_renzheng);
        TextView introduction = helper.getView(R.id.tv_introduce);
        RelativeLayout rl_introduce = helper.getView(R.id.rl_introduce);
        // Without an avatar URL, the app logo is cropped to a circle. The default avatar shows
        // while loading, on error, or when the model is null.
        if (item.getAvatar() != null && !TextUtils.isEmpty(item.getAvatar()))
            Utils.loadCircleImg(KKApplication.getContext(), item.getAvatar(), imageView);
        else
            Glide.with(KKApplication.getContext())
                    .load(R.mipmap.applogo)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .fallback(R.mipmap.default_avtar)
                            .error(R.mipmap.default_avtar)
                            .placeholder(R.mipmap.default_avtar)
                    )
                    .into(imageView);

        helper.setText(R.id.tv_name, item.getUserName());

        // Only status 1 shows the badge. Every other value hides it with GONE, which frees its
        // space.
        if (item.getCertificationStatus() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_ty_03);
            iv_rz.setImageDrawable(drawable);
            iv_rz.setVisibility(View.VISIBLE);
        } else {
            iv_rz.setVisibility(View.GONE);
        }


        String age = "";
        // Codes 1 to 5 map to experience bands. Any other code leaves the suffix empty, giving for
        // example "男 | 25岁" with nothing after the age.
        switch (item.getWorkYear()) {
            case 1:
                age = " | 1年以内工作经验";
                break;
            case 2:
                age = " | 1-3年工作经验";
                break;
            case 3:
                age = " | 3-5年工作经验";
                break;
            case 4:
                age = " | 5-8年工作经验";
                break;
            case 5:
                age = " | 8年以上工作经验";
                break;
        }
        // Sex 1 shows 男, and every other value, 0 included, shows 女.
        if (item.getSex() == 1)
            helper.setText(R.id.tv_age, "男 | " + item.getAge() + "岁" + age);
        else
            helper.setText(R.id.tv_age, "女 | " + item.getAge() + "岁" + age);


        if (item.getIntroduction() != null && !TextUtils.isEmpty(item.getIntroduction())){
            rl_introduce.setVisibility(View.VISIBLE);
            introduction.setText(item.getIntroduction());
        }else{
            rl_introduce.setVisibility(View.GONE);
            // The text is cleared as well, so a recycled row holds no stale introduction.
            introduction.setText("");

        }
        // 岗位
        if (TextUtils.isEmpty(item.getJobStr()))
            helper.setText(R.id.tv_gangwei, item.getJobContent());
        else
            helper.setText(R.id.tv_gangwei, item.getJobStr());

        // 期望工作地点
        if (item.getDistrictName() != null && !TextUtils.isEmpty(item.getDistrictName()))
            helper.setText(R.id.tv_location, "期望工作地点：" + item.getDistrictName());
        else
            helper.setText(R.id.tv_location, "期望工作地点：" + item.getCityName());

        // -1 marks negotiable pay. Otherwise both bounds are divided by 1000 with integer
        // division, so min 4500 and max 8000 give "4-8K/月". Any min of 0 or below other than -1
        // shows as 0.
        if (item.getMinSalary() == -1) {
            helper.setText(R.id.tv_xinzi, "面议");
            helper.itemView.findViewById(R.id.tv_xinzi).setVisibility(View.VISIBLE);
        } else {
            int min = (item.getMinSalary() > 0 ? item.getMinSalary() / 1000 : 0);
            int max = item.getMaxSalary() / 1000;
            helper.setText(R.id.tv_xinzi, min + "-" + max + "K/月");
            // A max under 1000 rounds to 0. In that case the view is made INVISIBLE, keeping its
            // space, instead of showing "0-0K/月".
            if (max == 0) {
                helper.itemView.findViewById(R.id.tv_xinzi).setVisibility(View.INVISIBLE);
            }else{
                helper.itemView.findViewById(R.id.tv_xinzi).setVisibility(View.VISIBLE);
            }
        }
    }
}
