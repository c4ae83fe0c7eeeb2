/*
 * Lets the double-click advice proceed into SearchEditText.onClick_aroundBody0.
 */
package com.melrobex.kk.views;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchEditTextClickClosure extends AroundClosure {
    public SearchEditTextClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its args parameter and reads the SearchEditText, view and join point from
        // the state array given to the constructor.
        SearchEditText.onClick_aroundBody0((SearchEditText) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
