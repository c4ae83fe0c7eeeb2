/*
 * Fills each intro page view for XBanner. For every page it sizes the main image to half the
 * screen height and sets the picture, the background taken from bgList at the same position, two
 * caption lines and an indicator image. On the last page (position 2) it reveals the
 * experience_now button and wires it to WelcomeBannerClickListener instead of showing the
 * indicator. Each call stores that page's button in the owning WelcomeActivity's experience_now
 * field, so the field refers to whichever page was filled most recently.
 */
package com.melrobex.kk.ui.start;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.LocalImageInfo;
import com.melrobex.kk.R;

import java.util.List;

/**
 * 启动页面Banner的数据装载类
 */
class WelcomeBannerAdapter implements XBanner.XBannerAdapter
{

    final DisplayMetrics metrics;

    /**
     * Raw list of drawable resource ids, read by position and cast to Integer in loadBanner; an
     * entry that is not an Integer fails with ClassCastException there.
     */
    final List bgList;

    /**
     * Kept so loadBanner can write the activity's experience_now field and so the click listener
     * can reach finishActivity through this adapter.
     */
    final WelcomeActivity activity;

    WelcomeBannerAdapter(WelcomeActivity activity, DisplayMetrics metrics, List bgList) {
        this.activity = activity;
        this.metrics = metrics;
        this.bgList = bgList;
    }

    /**
     * 加载启动页Banner
     */
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position)
    {
        ImageView image = (ImageView) view.findViewById(R.id.image);
        // The cast requires the image's parent in item_welcome_banner to be a RelativeLayout,
        // otherwise ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) image.getLayoutParams();
        // Integer division: a 1920-pixel-tall display gives 960, and a 1921-pixel one also gives
        // 960.
        lp.height = metrics.heightPixels / 2;
        image.setLayoutParams(lp);
        ImageView bg = (ImageView) view.findViewById(R.id.iv_bg);
        TextView text1 = (TextView) view.findViewById(R.id.tv_text1);
        TextView text2 = (TextView) view.findViewById(R.id.tv_text2);
        ImageView indicatior = (ImageView) view.findViewById(R.id.iv_indicatior);
        activity.experience_now = (TextView) view.findViewById(R.id.experience_now);

        image.setImageResource(((LocalImageInfo) model).getXBannerUrl());
        bg.setImageResource((Integer) bgList.get(position));
        // The button is hidden with alpha instead of visibility, so it keeps its place in the
        // layout on every page. A click listener is attached only when position is 2.
        if (position == 2) {
            activity.experience_now.setAlpha(1);
            activity.experience_now.setOnClickListener(new WelcomeBannerClickListener(this));
            indicatior.setVisibility(View.GONE);
        } else {
            activity.experience_now.setAlpha(0);
            indicatior.setVisibility(View.VISIBLE);
        }
        switch (position)
        {
            case 0:
                text1.setText("同城餐饮招工");
                text2.setText("一键电话直聊");
                indicatior.setImageResource(R.mipmap.welcome_indi1);
                break;
            case 1:
                text1.setText("找活无需简历");
                text2.setText("高薪也能高效");
                indicatior.setImageResource(R.mipmap.welcome_indi2);
                break;
            case 2:
                text1.setText("精准定位匹配");
                text2.setText("优选岗位直聘");
                break;
            // Positions past 2 get no caption text from this switch and keep what the layout
            // supplies.
            default:
                break;
        }
    }
}
