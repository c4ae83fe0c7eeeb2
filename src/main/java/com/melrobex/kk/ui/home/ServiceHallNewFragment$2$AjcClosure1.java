package com.melrobex.kk.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure. run() unpacks the stored listener, view and join point, then calls the
 * original click body.
 */
public class ServiceHallNewFragment$2$AjcClosure1 extends AroundClosure {
    public ServiceHallNewFragment$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ServiceHallNewFragment$2.onClick_aroundBody0((ServiceHallNewFragment$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
