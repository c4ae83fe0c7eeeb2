/*
 * Closure the double-click aspect runs to carry out a deferred click of HallLocationClickListener.
 */
package com.melrobex.kk.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HallLocationClickClosure extends AroundClosure {
    public HallLocationClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Casts state back in packing order: listener, view, join point.
        HallLocationClickListener.onClick_aroundBody0((HallLocationClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
