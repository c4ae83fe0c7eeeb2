/*
 * Closure the double-click aspect runs to carry out a deferred retake click of
 * RetakeClickListener.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetakeClickClosure extends AroundClosure {
    public RetakeClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Casts state back in packing order: listener, view, join point.
        RetakeClickListener.onClick_aroundBody0((RetakeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
