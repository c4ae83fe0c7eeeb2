/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation while refreshing.
 * When the layout starts the refresh animator, the header plays the animation and arms a 15 second
 * timer that ends the refresh by itself. onFinish and detaching from the window both cancel that
 * timer, and onFinish also stops and rewinds the animation. The remaining header callbacks do
 * nothing.
 */
package com.melrobex.kk.utils;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.melrobex.kk.R;

public class DesginLottieHeadRefresh extends LinearLayout implements RefreshHeader {

    LottieAnimationView mAnimationView;

    /**
     * Created with no Looper argument, so it posts to the thread that builds the view; the refresh
     * timeout is the only task posted to it.
     */
    private final Handler mHandler = new Handler();

    public DesginLottieHeadRefresh(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        mAnimationView.playAnimation();
        // 15 秒后自动结束刷新
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        layout.finishRefresh(true);
                    }
                }, 15*1000L);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mHandler.removeCallbacksAndMessages(null);
        mAnimationView.cancelAnimation();
        // Resetting progress to 0 makes the next refresh start from the first frame.
        mAnimationView.setProgress(0.0F);
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this the timeout could still call finishRefresh on the layout after the header
        // has left the window.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    private void initView(Context context) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated straight into this LinearLayout, so the layout must contain a view with id
        // lottieAnimationView or mAnimationView stays null.
        View v = mLayoutInflater.inflate(R.layout.recyleheaderview, this);
        mAnimationView = v.findViewById(R.id.lottieAnimationView);
        mAnimationView.setAnimation("refresh.json");
    }

    /**
     * The string goes to the same setAnimation(String) call used for "refresh.json", so it is read
     * as an asset file name.
     */
    public void setAnimationViewJson(String jsonString) {
        mAnimationView.setAnimation(jsonString);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {

        return SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
