package com.melrobex.kk.views;

import android.view.View;

/**
 * The pop-up menus' row taps: the listener is told which row view was tapped.
 */
public class MenuPopupWindow {
    public interface OnClickListener {
        void onClick(View view);
    }
}
