/*
 * Watches each layout pass of an activity's window and compares the visible display height with
 * the last recorded one. A drop of more than 200 px is reported as the keyboard showing, and a
 * rise of more than 200 px as it hiding, each with the change in height.
 */
package com.melrobex.kk.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports when the soft keyboard shows or hides on an activity, from how much of its window stays
 * visible.
 */
public class SoftKeyBoardListener {
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * This is the last visible height in px. 0 means not yet measured, so the first layout pass
     * only records it.
     */
    private int visibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            if (visibleHeight == 0) {
                visibleHeight = height;
            } else if (visibleHeight - height > 200) {
                listener.keyBoardShow(visibleHeight - height);
                visibleHeight = height;
            } else if (height - visibleHeight > 200) {
                listener.keyBoardHide(height - visibleHeight);
                visibleHeight = height;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The instance lives on through the layout listener it registered, so the caller need not
        // keep it.
        new SoftKeyBoardListener(activity, listener);
    }
}
