package com.melrobex.kk.utils.toastutil;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Picks the toast to show: the system's while the app may post notifications (toasts need that on
 * some systems), else the app's own CustomToast.
 */
public class ToastFactory {
    public static IToast getInstance(Context context) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return new SystemToast(context);
        }
        return new CustomToast(context);
    }
}
