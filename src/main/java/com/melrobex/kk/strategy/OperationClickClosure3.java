/*
 * Lets the double-click aspect run card three's click body. run unpacks the listener, view and
 * join point from state in the order OperationClickListener3 packed them, then returns null.
 */
package com.melrobex.kk.strategy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationClickClosure3 extends AroundClosure {

    public OperationClickClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        OperationClickListener3.onClick_aroundBody0((OperationClickListener3) state[0], (View) state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
