/*
 * Advances a RecyclerView one item at a time and ignores user touches. startScroll posts message 0
 * to ScrollHandler, which scrolls by the first child's height and reposts itself every 3 seconds.
 * A scroll listener then checks how much of the first visible child remains and posts message 1 to
 * scroll that child fully out of view. stopScroll cancels only the repeating message 0.
 */
package com.melrobex.kk.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

@SuppressLint("HandlerLeak")
public class AutoScrollRecyclerView extends RecyclerView {
    /**
     * The handler is bound to the looper of the thread that constructs the view, and that looper
     * handles all scroll messages.
     */
    private ScrollHandler mHandler = new ScrollHandler(this);
    public AutoScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startScroll(){
        // Removing first keeps only one repeating step chain alive if startScroll is called twice.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessage(0);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LayoutManager layoutManager = getLayoutManager();
                if(layoutManager instanceof LinearLayoutManager){
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
                    Rect mRect = new Rect();
                    getGlobalVisibleRect(mRect);
                    View firstView = getChildAt(0);
                    if (firstView == null) return;
                    int firstViewHeight = firstView.getHeight();
                    Rect firstRect = new Rect();
                    firstView.getGlobalVisibleRect(firstRect);
                    int percent = 0;
                    // This computes the visible part of the first child as a percent of its
                    // height. If the child runs past the list's bottom, it measures from the
                    // child's top; otherwise from the child's bottom up to the list's top. For
                    // example, a 200 px child with 60 px still showing at the top gives 30.
                    if(firstRect.bottom >= mRect.bottom){
                        percent = (mRect.bottom - firstRect.top) * 100/ firstViewHeight;
                    }else{
                        percent = (firstRect.bottom - mRect.top) * 100 / firstViewHeight;
                    }
                    if(percent > 100){
                        percent = 100;
                    }
                    // Below 95, the correction scrolls by that percent of childHeight, for example
                    // 30 * 200 / 100 = 60 px, which pushes the child fully out so the next one
                    // starts at the top.
                    if(percent < 95){
                        // Any earlier pending correction is dropped so only the latest one runs.
                        mHandler.removeMessages(1);
                        int duration = percent * childHeight /100;
                        Message message1 = Message.obtain();
                        message1.what = 1;
                        message1.arg1 = duration;
                        mHandler.sendMessageDelayed(message1, 10);
                    }

                }

            }
        });
    }
    /**
     * This holds the first child's height, set by message 0; it stays 0 until that message has run
     * with children present, so corrections before then scroll by 0.
     */
    private  int childHeight;

    @Override
    public void stopScroll() {
        // Only the repeating step is cancelled; a queued correction (message 1) may still run.
        mHandler.removeMessages(0);

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every touch is consumed without passing it to RecyclerView, so the user cannot drag or
        // fling the list.
        return true;
    }

    private static class ScrollHandler extends Handler{
        /**
         * The reference is weak so delayed messages do not keep the view alive; messages that
         * arrive after the view is collected are dropped.
         */
        private WeakReference<AutoScrollRecyclerView> autoScrollRecyclerView;
        public ScrollHandler(AutoScrollRecyclerView autoScrollRecyclerView1){
            autoScrollRecyclerView = new WeakReference<>(autoScrollRecyclerView1);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AutoScrollRecyclerView scrollRecyclerView = autoScrollRecyclerView.get();
            if(scrollRecyclerView == null) return;
            if(msg.what == 0){
                removeMessages(0);
                // With no children the message is not reposted, so the loop stops until
                // startScroll is called again.
                if(scrollRecyclerView.getChildCount() > 0){
                    View view = scrollRecyclerView.getChildAt(0);
                    //一个item的高度
                    scrollRecyclerView.childHeight = view.getHeight();
                    //向上滑动一个item的高度
                    scrollRecyclerView.smoothScrollBy(0, scrollRecyclerView.childHeight);
                    sendEmptyMessageDelayed(0,3000);
                }
            }else if(msg.what == 1){
                int y = msg.arg1;
                //平滑滑动，x=0, y=y
                scrollRecyclerView.smoothScrollBy(0, y);
            }
        }
    }
}
