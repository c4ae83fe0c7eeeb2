/*
 * Dialog subclass that only passes its context to BaseDialog's one-argument constructor and adds
 * no layout or behavior.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.melrobex.kk.base.BaseDialog;

public class PublishTreandsSelectCircle extends BaseDialog {
    public PublishTreandsSelectCircle(@NonNull Context context) {
        super(context);
    }
}
