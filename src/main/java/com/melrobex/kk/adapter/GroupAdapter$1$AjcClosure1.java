package com.melrobex.kk.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, the view and the join point, so the aspect can run the click body.
 */
public class GroupAdapter$1$AjcClosure1 extends AroundClosure {
    public GroupAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        GroupAdapter$1.onClick_aroundBody0((GroupAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
