/*
 * Wraps a pending tab click so the double-click aspect can resume it; run unpacks the listener,
 * view and join point and calls handleClick.
 */
package com.melrobex.kk.views;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure extends AroundClosure {

    public ItemClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        ItemClickListener.handleClick((ItemClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
