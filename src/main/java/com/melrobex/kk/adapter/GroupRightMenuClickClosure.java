/*
 * Hands a right-menu click from the double-click aspect back to
 * GroupRightMenuClickListener.onClick_aroundBody0 with the listener, view and join point it
 * captured.
 */
package com.melrobex.kk.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRightMenuClickClosure extends AroundClosure {
    public GroupRightMenuClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        GroupRightMenuClickListener.onClick_aroundBody0((GroupRightMenuClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
