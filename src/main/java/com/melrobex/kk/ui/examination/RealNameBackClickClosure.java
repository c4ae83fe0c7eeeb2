/*
 * Runs the click body of RealNameBackClickListener when the aspect proceeds. state holds listener,
 * view and join point in that order, and the call's own arguments are ignored.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RealNameBackClickClosure extends AroundClosure {
    public RealNameBackClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        RealNameBackClickListener.onClick_aroundBody0((RealNameBackClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
