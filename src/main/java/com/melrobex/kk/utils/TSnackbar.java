/*
 * Builds a horizontal bar holding a message and an optional action label. show() adds the bar at
 * the top of the parent through FrameLayout layout params with top gravity, then removes it after
 * 2000 ms.
 */
package com.melrobex.kk.utils;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bar that drops in at the top of the screen with a message, and an action label, then goes
 * away by itself.
 */
public class TSnackbar {
    private final ViewGroup parent;
    private final LinearLayout bar;

    private TSnackbar(ViewGroup parent, String message, String action) {
        this.parent = parent;
        bar = new LinearLayout(parent.getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#333333"));
        TextView text = new TextView(parent.getContext());
        text.setTextColor(Color.WHITE);
        text.setText(message);
        // Width 0 with weight 1 lets the message fill whatever space the action label leaves.
        bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (action != null) {
            TextView actionView = new TextView(parent.getContext());
            actionView.setTextColor(Color.parseColor("#FFC400"));
            actionView.setText(action);
            bar.addView(actionView);
        }
    }

    public static TSnackbar make(ViewGroup parent, String message, int duration) {
        return new TSnackbar(parent, message, null);
    }

    public static TSnackbar make(ViewGroup parent, String message, int duration, String title, String action) {
        return new TSnackbar(parent, message, action);
    }

    public TSnackbar setMinHeight(int paddingTop, int minHeight) {
        // The side padding is a third of minHeight, e.g. minHeight 150 gives 50 px each side.
        // paddingTop pushes the content down.
        bar.setPadding(minHeight / 3, paddingTop, minHeight / 3, 0);
        // The minimum height includes the top padding, so the content area still gets minHeight,
        // e.g. 30 + 150 = 180.
        bar.setMinimumHeight(paddingTop + minHeight);
        return this;
    }

    public void show() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Removal is posted to the bar's own message queue 2000 ms after the bar is added.
        bar.postDelayed(() -> parent.removeView(bar), 2000);
    }
}
