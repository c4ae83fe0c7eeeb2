package com.melrobex.kk.views;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RewritePopwindow$1$AjcClosure1 extends AroundClosure {
    public RewritePopwindow$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RewritePopwindow$1.onClick_aroundBody0((RewritePopwindow$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
