/*
 * Hands a group-content click from the double-click aspect back to
 * GroupContentClickListener.onClick_aroundBody0 with the listener, view and join point it
 * captured.
 */
package com.melrobex.kk.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContentClickClosure extends AroundClosure {
    public GroupContentClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        GroupContentClickListener.onClick_aroundBody0((GroupContentClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
