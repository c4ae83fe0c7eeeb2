/*
 * Proceeds from the double-click advice into SelectTaoCanCloseClickListener.onClick_aroundBody0,
 * casting the constructor's state entries 0, 1 and 2 to listener, view and join point.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectTaoCanCloseClickClosure extends AroundClosure {
    public SelectTaoCanCloseClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SelectTaoCanCloseClickListener.onClick_aroundBody0((SelectTaoCanCloseClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
