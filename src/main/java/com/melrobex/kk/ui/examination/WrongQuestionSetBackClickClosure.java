/*
 * Adapts the error question screen's back listener to the AspectJ closure that the double-click
 * aspect runs.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WrongQuestionSetBackClickClosure extends AroundClosure {
    public WrongQuestionSetBackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds listener, view and join point in that order.
        WrongQuestionSetBackClickListener.onClickBody((WrongQuestionSetBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
