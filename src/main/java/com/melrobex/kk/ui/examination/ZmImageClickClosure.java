/*
 * Carries the front-photo listener, view and join point in state, in the order onClick builds
 * them; run, reached when the double-click aspect proceeds, hands them to handleZmImageClick.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZmImageClickClosure extends AroundClosure {
    public ZmImageClickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        ZmImageClickListener.handleZmImageClick((ZmImageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
