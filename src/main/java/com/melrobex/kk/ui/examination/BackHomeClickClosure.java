/*
 * Closure the double-click aspect runs to carry out a deferred click of BackHomeClickListener.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackHomeClickClosure extends AroundClosure {
    public BackHomeClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Casts state back in the order the listener packed it: listener, view, join point.
        BackHomeClickListener.onClick_aroundBody0((BackHomeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
