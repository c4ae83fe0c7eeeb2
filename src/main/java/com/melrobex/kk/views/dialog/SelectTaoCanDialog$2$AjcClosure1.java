package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure handed to the aspect. run calls the real click body with the listener, view and join
 * point that onClick stored in state, in that order.
 */
public class SelectTaoCanDialog$2$AjcClosure1 extends AroundClosure {
    public SelectTaoCanDialog$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SelectTaoCanDialog$2.onClick_aroundBody0((SelectTaoCanDialog$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
