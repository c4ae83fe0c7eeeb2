package com.melrobex.kk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The loading dialog shown while a request runs: one at a time, for the screen that asked.
 */
public class UIHelper {
    private static Dialog loading;

    public static void showDialogForLoading(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        hideLoading();
        loading = new Dialog(context);
        loading.setContentView(new ProgressBar(context));
        loading.setCancelable(true);
        loading.show();
    }

    public static void hideLoading() {
        if (loading != null) {
            try {
                loading.dismiss();
            } catch (RuntimeException ignored) {
                // its window is already gone with its screen
            }
            loading = null;
        }
    }
}
