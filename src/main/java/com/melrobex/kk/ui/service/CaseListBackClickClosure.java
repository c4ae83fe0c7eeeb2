/*
 * Carries one back-button click into the around advice. run casts its state back as listener, view
 * and join point, in the order the listener packs them, then calls the body that finishes the
 * screen and returns null.
 */
package com.melrobex.kk.ui.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CaseListBackClickClosure extends AroundClosure {
    public CaseListBackClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        CaseListBackClickListener.onClick_aroundBody0((CaseListBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
