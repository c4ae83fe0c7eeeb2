/*
 * Lets the double-click aspect run OptionImageClickListener's body by unpacking the captured
 * listener, view and join point when the aspect proceeds.
 */
package com.melrobex.kk.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionImageClickClosure extends AroundClosure {
    public OptionImageClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        OptionImageClickListener.onClickBody((OptionImageClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
