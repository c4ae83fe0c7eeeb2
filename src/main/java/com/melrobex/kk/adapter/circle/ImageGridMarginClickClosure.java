/*
 * Lets the double-click aspect run ImageGridMarginClickListener's body by unpacking the captured
 * listener, view and join point when the aspect proceeds.
 */
package com.melrobex.kk.adapter.circle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageGridMarginClickClosure extends AroundClosure {
    public ImageGridMarginClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ImageGridMarginClickListener.onClick_aroundBody0((ImageGridMarginClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
