/*
 * Holds the OkClickListener, clicked view and join point from GifDialog. When run, it calls
 * handleClick with them to dismiss the dialog.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GifDialogOkClosure extends AroundClosure {
    public GifDialogOkClosure(Object[] data) {
        super(data);
    }

    /**
     * Ignores args and returns null, matching the void onClick it stands for.
     */
    @Override
    public Object run(Object[] args) {
        GifDialog.OkClickListener.handleClick((GifDialog.OkClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
