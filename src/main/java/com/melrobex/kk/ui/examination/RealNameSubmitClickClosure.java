/*
 * Unpacks listener, view and join point from state, in that order, and runs the submit body of
 * RealNameSubmitClickListener once the aspect lets the click through.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RealNameSubmitClickClosure extends AroundClosure {
    public RealNameSubmitClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        RealNameSubmitClickListener.onClick_aroundBody0((RealNameSubmitClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
