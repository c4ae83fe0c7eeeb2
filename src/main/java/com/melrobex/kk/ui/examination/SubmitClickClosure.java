/*
 * Holds the submit listener, view and join point in state; when the double-click aspect proceeds,
 * run passes them to handleSubmitClick and returns null.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitClickClosure extends AroundClosure {
    public SubmitClickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        SubmitClickListener.handleSubmitClick((SubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
