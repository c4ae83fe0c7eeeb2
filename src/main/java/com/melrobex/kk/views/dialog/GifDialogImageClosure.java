/*
 * Holds the ImageClickListener, clicked view and join point saved by GifDialog. When run, it hands
 * them to handleClick, which dismisses the dialog.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GifDialogImageClosure extends AroundClosure {
    public GifDialogImageClosure(Object[] data) {
        super(data);
    }

    /**
     * args is unused, and the result is null because the wrapped onClick returns nothing.
     */
    @Override
    public Object run(Object[] args) {
        GifDialog.ImageClickListener.handleClick((GifDialog.ImageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
