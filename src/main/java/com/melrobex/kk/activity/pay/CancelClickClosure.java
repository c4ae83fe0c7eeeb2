/*
 * Carries a cancel-button click from the double-click aspect back to
 * CancelClickListener.onClickBody, so the handler body runs only when the aspect proceeds.
 */
package com.melrobex.kk.activity.pay;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
    public CancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds what the constructor was given, in the order listener, view, join point; the
        // args parameter is not read.
        CancelClickListener.onClickBody((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
