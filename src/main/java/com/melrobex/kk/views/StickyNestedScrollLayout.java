package com.melrobex.kk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The personal homepage's scroll container: tells its listener each scroll position, by which the
 * page fades its title bar in.
 */
public class StickyNestedScrollLayout extends NestedScrollView {
    public interface OnStickyScrollChangedListener {
        void onScroll(int x, int y);
    }

    private OnStickyScrollChangedListener listener;

    public StickyNestedScrollLayout(Context context) {
        this(context, null);
    }

    public StickyNestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStickyScrollChangedListener(OnStickyScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) listener.onScroll(l, t);
    }
}
