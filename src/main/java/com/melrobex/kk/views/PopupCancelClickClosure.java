/*
 * Carries the cancel listener, the clicked view and the join point for the double-click aspect,
 * and runs the cancel body when the aspect proceeds.
 */
package com.melrobex.kk.views;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupCancelClickClosure extends AroundClosure {
    public PopupCancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PopupCancelClickListener.onClick_aroundBody0((PopupCancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
