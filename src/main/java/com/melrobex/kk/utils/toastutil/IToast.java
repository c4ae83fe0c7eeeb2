/*
 * Common toast contract: setters return the IToast so calls chain before show, while makeTextShow
 * builds and shows a toast in one call.
 */
package com.melrobex.kk.utils.toastutil;

import android.view.View;

public interface IToast {
    IToast setGravity(int gravity, int xOffset, int yOffset);
    void makeTextShow(String msg, long lengthShort) ;
    IToast setDuration(long duration);
    IToast setView(View view);
    IToast setMargin(float horizontalMargin, float verticalMargin);
    IToast setText(String msg);
    void show();
    void cancel();
}
