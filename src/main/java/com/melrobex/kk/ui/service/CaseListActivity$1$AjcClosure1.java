package com.melrobex.kk.ui.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CaseListActivity$1$AjcClosure1 extends AroundClosure {
    public CaseListActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the listener, view and join point from the array built in onClick, in that order.
        // The run argument is not used.
        CaseListActivity$1.onClick_aroundBody0((CaseListActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
