/*
 * Lets the double-click aspect run SecondImageClickListener's body by unpacking the captured
 * listener, view and join point when the aspect proceeds.
 */
package com.melrobex.kk.adapter.circle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecondImageClickClosure extends AroundClosure {
    public SecondImageClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SecondImageClickListener.onClick_aroundBody0((SecondImageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
