/*
 * Keeps the exit listener, view and join point in state so that, once the double-click aspect
 * proceeds, run calls handleExitClick and returns null.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitClickClosure extends AroundClosure {
    public ExitClickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        ExitClickListener.handleExitClick((ExitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
