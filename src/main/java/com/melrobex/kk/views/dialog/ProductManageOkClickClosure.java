/*
 * Carries the OK tap from the double-click advice into
 * ProductManageOkClickListener.onClick_aroundBody0. It casts entries 0, 1 and 2 of its
 * constructor's state array to listener, view and join point.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductManageOkClickClosure extends AroundClosure {
    public ProductManageOkClickClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        ProductManageOkClickListener.onClick_aroundBody0((ProductManageOkClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
