package com.melrobex.kk.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MessageFragment.onClickBody((MessageFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
