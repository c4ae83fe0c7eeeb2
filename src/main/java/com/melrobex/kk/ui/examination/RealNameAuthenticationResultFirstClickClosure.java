/*
 * Adapts the result screen's first click listener to the AspectJ closure that the double-click
 * aspect runs.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RealNameAuthenticationResultFirstClickClosure extends AroundClosure {
    public RealNameAuthenticationResultFirstClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds the listener, the view and the join point, in the order the
        // listener builds it; a different order would fail these casts.
        RealNameAuthenticationResultFirstClickListener.onClickBody((RealNameAuthenticationResultFirstClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
