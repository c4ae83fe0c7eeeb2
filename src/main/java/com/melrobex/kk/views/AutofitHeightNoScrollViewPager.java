/*
 * A ViewPager whose height follows the measured height of the current page and whose swiping can
 * be switched off. Callers register page views by position with setObjectForPosition and select
 * the page with resetHeight. onMeasure then measures that page with unlimited height and sizes the
 * pager to exactly that height. Swiping is off by default.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutofitHeightNoScrollViewPager extends ViewPager {
    /**
     * This is the last height used; it is kept when the current page is not registered, so the
     * pager stays 0 high until a page is.
     */
    private int height = 0;

    /**
     * Keys are page positions; putting the same position again replaces the view.
     */
    private HashMap<Integer, View> mChildrenViews = new LinkedHashMap<Integer, View>();// 保存ViewPager的孩子们
    private int current;
    private boolean isScroll = false;
    public AutofitHeightNoScrollViewPager(Context context) {
        super(context);
    }

    public AutofitHeightNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mChildrenViews.size() != 0&&mChildrenViews.containsKey(current)){
            View child=mChildrenViews.get(current);
            // 以不限制的高度测量当前页面，取其实际高度
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            height = child.getMeasuredHeight();
        }

        // For example, a page measuring 640 px tall makes the pager exactly 640 px high.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * 重新设置高度
     */
    public void resetHeight(int current, int childHeight) {
        this.current = current;

        // The layout height is updated only when at least current views are registered.
        // setLayoutParams also requests a new layout, in which onMeasure re-derives the height
        // from the current page if it is registered.
        if (mChildrenViews.size() >= current) {
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,childHeight);
            } else {
                layoutParams.height = childHeight;
            }
            setLayoutParams(layoutParams);
        }
    }

    /**
     * 保存position与对于的View
     */
    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isScroll){
            return super.onTouchEvent(ev);
        }else{
            // With swiping off, touches that reach the pager itself are consumed without paging.
            return true;
        }
    }

    public boolean isScrollble() {
        return isScroll;
    }

    public void setScrollble(boolean scrollble) {
        this.isScroll = scrollble;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(this.isScroll){
            return super.onInterceptTouchEvent(ev);
        }else{
            // 禁止滑动时不拦截，事件交给子View处理
            return false;
        }
    }
}
