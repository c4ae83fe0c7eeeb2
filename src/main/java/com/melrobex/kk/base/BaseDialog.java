/*
 * Adds nothing to Dialog: both constructors pass straight through, the second with a theme
 * resource for the window's style.
 */
package com.melrobex.kk.base;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base of the app's dialogs.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
