/*
 * Carries a LuxuryImageClickListener, its clicked View and a JoinPoint in state, in that order;
 * run passes them to onClick_aroundBody0 and returns null.
 */
package com.melrobex.kk.ui.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LuxuryImageClickClosure extends AroundClosure {
    public LuxuryImageClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        LuxuryImageClickListener.onClick_aroundBody0((LuxuryImageClickListener) state[0],(View)state[1], (JoinPoint) state[2] );
        return null;
    }
}
