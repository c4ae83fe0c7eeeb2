/*
 * Lets the double-click aspect's around advice run the next button's click body, by casting its
 * stored state back to listener, view and join point.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NextClickClosure extends AroundClosure {
    public NextClickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        NextClickListener.onClickBody(
                (NextClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
