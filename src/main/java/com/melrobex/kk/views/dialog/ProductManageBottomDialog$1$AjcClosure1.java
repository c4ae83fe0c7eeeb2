package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the click aspect run the real click body. state holds the listener, the view and the join
 * point, in the order onClick packs them.
 */
public class ProductManageBottomDialog$1$AjcClosure1 extends AroundClosure {
    public ProductManageBottomDialog$1$AjcClosure1(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        ProductManageBottomDialog$1.onClick_aroundBody0((ProductManageBottomDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
