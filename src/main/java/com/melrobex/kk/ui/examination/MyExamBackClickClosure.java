/*
 * Runs the back button's click body once the aspect proceeds, unpacking listener, view and join
 * point from the state array in that order.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyExamBackClickClosure extends AroundClosure {
    public MyExamBackClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        MyExamBackClickListener.onClick_aroundBody0((MyExamBackClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
