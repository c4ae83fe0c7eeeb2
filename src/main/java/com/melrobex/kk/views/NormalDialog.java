/*
 * Builds a white panel in code, with a message above a row of two equal-width text buttons, and
 * shows it as a dialog. A tap on either button first dismisses the dialog and then calls the
 * matching listener method. The listener can be given at construction or later through
 * setOnConfirmListener, and may be null, in which case a tap only dismisses. The text setters can
 * be called before or after show.
 */
package com.melrobex.kk.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A notice with a left and a right button; a tap on either closes it and tells the listener.
 */
public class NormalDialog extends Dialog {
    public interface onConfirmListener {
        void onLeft();

        void onRight();
    }

    private final TextView notice;
    private final TextView left;
    private final TextView right;
    /**
     * Not final: both click lambdas read this field at tap time, so a listener set after
     * construction is the one that gets called.
     */
    private onConfirmListener listener;

    public NormalDialog(Context context) {
        this(context, null);
    }

    public NormalDialog(Context context, onConfirmListener listener) {
        super(context);
        this.listener = listener;
        // Converts 16 density-independent pixels to pixels for all padding; on a density of 3.0
        // this gives 48 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        notice = new TextView(context);
        notice.setTextColor(Color.parseColor("#333333"));
        notice.setPadding(pad, pad, pad, pad);
        LinearLayout buttons = new LinearLayout(context);
        left = button(context, "取消", pad);
        right = button(context, "确定", pad);
        // Both buttons have zero width and weight 1, which splits the row in half. Once the right
        // one is GONE, the left one takes the whole row.
        buttons.addView(left, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(notice);
        root.addView(buttons);
        setContentView(root);
        left.setOnClickListener(v -> {
            dismiss();
            if (this.listener != null) this.listener.onLeft();
        });
        right.setOnClickListener(v -> {
            dismiss();
            if (this.listener != null) this.listener.onRight();
        });
    }

    private static TextView button(Context context, String text, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.parseColor("#0091FF"));
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    public void setNoticeText(String text) {
        notice.setText(text);
    }

    public void setLeftText(String text) {
        left.setText(text);
    }

    public void setRightText(String text) {
        right.setText(text);
    }

    /** Leaves only the left button. */
    public void setRightVisiable() {
        right.setVisibility(View.GONE);
    }

    public void setCancleable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setOnConfirmListener(onConfirmListener listener) {
        this.listener = listener;
    }
}
