/*
 * Keeps a ViewPager from being swiped: its own touch handling always declines, so pages change
 * only through code. setSlide chooses whether touch events are intercepted from the pages (true)
 * or left to them (false, the default).
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public  class ViewPagerSlide extends ViewPager {
    private boolean isSlide;

    public ViewPagerSlide(@NonNull Context context) {
        super(context);
    }

    public ViewPagerSlide(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSlide;
    }

    //设置是否拦截触摸事件
    public void setSlide(boolean slide) {
        this.isSlide = slide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //不处理触摸事件，禁止触摸滑动
        return false;
    }
}
