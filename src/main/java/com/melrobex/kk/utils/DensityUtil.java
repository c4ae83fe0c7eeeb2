/*
 * Converts dp to pixels and reads the screen width and the status bar height from the app's
 * resources.
 */
package com.melrobex.kk.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Screen measures: dp to pixels, the screen's width and the status bar's height.
 */
public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel, so 3dp at density 1.5 gives 4.5
        // + 0.5 = 5 instead of 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The lookup returns 0 when the system has no such dimension, and then the height is
        // reported as 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
