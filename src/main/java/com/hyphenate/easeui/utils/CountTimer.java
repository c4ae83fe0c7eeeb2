/*
 * Wraps Android's CountDownTimer so that every tick and the final finish are passed on to the
 * listener given to setOnCountTime. When no listener is set, both callbacks do nothing.
 */
package com.hyphenate.easeui.utils;

import android.os.CountDownTimer;

/**
 * 描述：时间控制的类
 */
public class CountTimer extends CountDownTimer {

    /**
     * Read at each callback, so it can be set or replaced after start() and the change applies
     * from the next tick.
     */
    private OnCountTime mOnCountTime;

    public CountTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mOnCountTime != null) {
            mOnCountTime.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (mOnCountTime != null) {
            mOnCountTime.onFinish();
        }
    }

    public void setOnCountTime(OnCountTime mOnCountTime){
        this.mOnCountTime = mOnCountTime;
    }

    public interface OnCountTime {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

}
