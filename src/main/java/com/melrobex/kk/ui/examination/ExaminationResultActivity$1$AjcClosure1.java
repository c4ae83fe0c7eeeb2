package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point in state, in that order. run ignores its argument and
 * passes them on.
 */
public class ExaminationResultActivity$1$AjcClosure1 extends AroundClosure {
    public ExaminationResultActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ExaminationResultActivity$1.onClick_aroundBody0((ExaminationResultActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
