/*
 * Carries the tap from the double-click advice into
 * ProductManageCloseClickListener.onClick_aroundBody0. It rebuilds the three arguments from the
 * constructor's state array in listener, view, join point order.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductManageCloseClickClosure extends AroundClosure {
    public ProductManageCloseClickClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        ProductManageCloseClickListener.onClick_aroundBody0((ProductManageCloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
