/*
 * Lets the double-click aspect run SingleImageClickListener's body by unpacking the captured
 * listener, view and join point when the aspect proceeds.
 */
package com.melrobex.kk.adapter.circle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleImageClickClosure extends AroundClosure {
    public SingleImageClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SingleImageClickListener.onClick_aroundBody0((SingleImageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
