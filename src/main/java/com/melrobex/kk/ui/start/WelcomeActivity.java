/*
 * Runs a three-page swipeable intro. Each page view is filled by WelcomeBannerAdapter, which reads
 * this activity's experience_now field and writes it back. The user leaves for the home screen
 * either through the skip view (nextStep) or through the last page's button, whose click goes
 * through WelcomeBannerClickListener; both paths end in finishActivity. A page-change listener
 * keeps index at the current page and hides the skip view on the last page. onCreate also starts
 * the IM login and stores first_load as 1 in preferences.
 */
package com.melrobex.kk.ui.start;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.LocalImageInfo;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎界面
 * 使用了Java AOP
 */
public class WelcomeActivity extends BaseActivity
{

    /**
     * Position of the most recently selected page, written only by the page-change listener; it
     * holds the int default 0 before any selection event.
     */
    int index;

    XBanner xbanner;

    /**
     * experience_now is never looked up here: WelcomeBannerAdapter.loadBanner assigns it from each
     * page view it fills.
     */
    TextView nextStep, experience_now;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Utils.loginIM();
        xbanner = findViewById(R.id.xbanner);
        nextStep = findViewById(R.id.next_step);
        nextStep.requestFocus();
        nextStep.setOnClickListener(v -> finishActivity());

        List<Integer> bgList = new ArrayList<>();
        List<LocalImageInfo> mxhbList = new ArrayList<>();

        // The screen metrics are read once and handed to the adapter, which sizes every page's
        // main image from metrics.heightPixels.
        WindowManager wm = (WindowManager) KKApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        //背景图片
        bgList.add(R.mipmap.welcom_bg1);
        bgList.add(R.mipmap.welcom_bg2);
        bgList.add(R.mipmap.welcom_bg3);
        //banner图片
        mxhbList.add(new LocalImageInfo(R.mipmap.chatu_1));
        mxhbList.add(new LocalImageInfo(R.mipmap.chatu_2));
        mxhbList.add(new LocalImageInfo(R.mipmap.chatu_3));
        // The page count comes from mxhbList, and the adapter indexes bgList by the same position,
        // so bgList must have at least as many entries as mxhbList (three each here).
        xbanner.setBannerData(R.layout.item_welcome_banner, mxhbList);
        xbanner.loadImage(new WelcomeBannerAdapter(this, metrics, bgList));

        xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Position 2 is the last of the three pages, where the experience_now button
                // replaces the skip view; this number has to change if pages are added or removed.
                if (position == 2){
                    nextStep.setVisibility(View.GONE);
                }else {
                    nextStep.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Written every time this screen is created, whether or not the user goes through the
        // intro.
        PreferenceUtils.savePrefsIntValue("first_load",1,this);

    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent with dark icons and lets content draw beneath it
        // (fitsSystemWindows false), so the page backgrounds reach the top edge.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar()
                .fitsSystemWindows(false).init();
    }

    /**
     * 关闭当前Activity
     */
    final void finishActivity()
    {
        // The intent carries only an action string, so whichever activity declares that action
        // opens; Android's startActivity throws ActivityNotFoundException if none does. finish()
        // then drops this screen, so Back from home does not return to the intro.
        Intent intent = new Intent();
        intent.setAction("com.melrobex.home");
        startActivity(intent);
        finish();
    }
}
