/*
 * Lets the double-click aspect run card four's click body. run unpacks the listener, view and join
 * point from state in the order OperationClickListener4 packed them, then returns null.
 */
package com.melrobex.kk.strategy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationClickClosure4 extends AroundClosure {
    public OperationClickClosure4(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        OperationClickListener4.onClick_aroundBody0((OperationClickListener4) state[0], (View) state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
