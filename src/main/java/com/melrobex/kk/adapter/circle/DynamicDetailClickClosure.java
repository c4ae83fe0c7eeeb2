/*
 * Holds the arguments captured for one click so the around advice can later run the real click
 * body through run(). The state array must be laid out as listener, view, join point, which is the
 * order DynamicDetailClickListener.onClick builds it in.
 */
package com.melrobex.kk.adapter.circle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DynamicDetailClickClosure extends AroundClosure {

    public DynamicDetailClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own args parameter and reads the state array captured by the
        // constructor, so the casts fail if that array order ever changes.
        DynamicDetailClickListener arg0 = (DynamicDetailClickListener) state[0];
        View arg1 = (View) state[1];
        JoinPoint arg2 = (JoinPoint) state[2];

        DynamicDetailClickListener.onClickBody(arg0, arg1, arg2);

        // The wrapped onClick returns void, so null is the only result handed back to the advice.
        return null;
    }

}
