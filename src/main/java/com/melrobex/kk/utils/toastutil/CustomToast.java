/*
 * Wraps one Toast whose view is a padded TextView built in the constructor and centred by default.
 * The setters change that toast and return this so calls can chain, and show and cancel act on it.
 * makeTextShow instead builds a fresh CustomToast for each message, so it never changes this
 * instance's text or gravity.
 */
package com.melrobex.kk.utils.toastutil;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's own toast: a dark rounded text box that it draws itself.
 */
public class CustomToast implements IToast {
    private final Context context;
    private final Toast toast;
    private final TextView text;

    public CustomToast(Context context) {
        this.context = context;
        toast = new Toast(context);
        text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        text.setBackgroundColor(0xCC333333);
        // 12 dp in pixels for the sides and half that for top and bottom, e.g. 24 px and 12 px at
        // density 2.0.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        toast.setView(text);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    @Override
    public void makeTextShow(String msg, long duration) {
        new CustomToast(context).setText(msg).setDuration(duration).show();
    }

    @Override
    public IToast setDuration(long duration) {
        // Any value other than LENGTH_LONG, e.g. 3000 ms, becomes LENGTH_SHORT, since Toast
        // honours only those two.
        toast.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return this;
    }

    @Override
    public IToast setView(View view) {
        // Replacing the view leaves the built TextView off screen, so setText afterwards no longer
        // changes what is shown.
        toast.setView(view);
        return this;
    }

    @Override
    public IToast setMargin(float horizontalMargin, float verticalMargin) {
        toast.setMargin(horizontalMargin, verticalMargin);
        return this;
    }

    @Override
    public IToast setText(String msg) {
        text.setText(msg);
        return this;
    }

    @Override
    public void show() {
        toast.show();
    }

    @Override
    public void cancel() {
        toast.cancel();
    }
}
