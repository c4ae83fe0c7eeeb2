/*
 * Proceeds from the double-click advice into TabClickListener.onClickBody, casting entries 0, 1
 * and 2 of its constructor's state array to listener, view and join point.
 */
package com.melrobex.kk.views;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabClickClosure extends AroundClosure {
    public TabClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        TabClickListener.onClickBody((TabClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
