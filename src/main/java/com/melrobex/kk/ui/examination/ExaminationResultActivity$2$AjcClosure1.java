package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point in state, in that order. run ignores its argument and
 * passes them on.
 */
public class ExaminationResultActivity$2$AjcClosure1 extends AroundClosure {
    public ExaminationResultActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ExaminationResultActivity$2.onClick_aroundBody0((ExaminationResultActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
