/*
 * Holds the dialog, clicked view and join point so the aspect can invoke
 * ForwardDialog.onClickBody; run ignores its arguments and uses the stored state.
 */
package com.melrobex.kk.views;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {


    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsObjs) {
        ForwardDialog.onClickBody((ForwardDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
