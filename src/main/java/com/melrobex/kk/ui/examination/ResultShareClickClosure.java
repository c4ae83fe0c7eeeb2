/*
 * Closure the double-click aspect runs to carry out a deferred share click of
 * ResultShareClickListener.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResultShareClickClosure extends AroundClosure {
    public ResultShareClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Casts state back in packing order: listener, view, join point.
        ResultShareClickListener.onClick_aroundBody0((ResultShareClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
