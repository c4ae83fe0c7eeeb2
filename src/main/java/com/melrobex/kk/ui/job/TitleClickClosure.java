/*
 * Carries one title click into the AspectJ around advice: run ignores its args and passes the
 * stored listener, view and join point to TitleClickListener.onClick_aroundBody0.
 */
package com.melrobex.kk.ui.job;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleClickClosure extends AroundClosure {
    public TitleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        TitleClickListener.onClick_aroundBody0((TitleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
