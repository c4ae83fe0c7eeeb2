/*
 * Carries one date picker cancel click into the around advice. run casts its state back as
 * listener, view and join point, the order DatePickerCancelClickListener packs them, and returns
 * null.
 */
package com.melrobex.kk.ui.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatePickerCancelClickClosure extends AroundClosure {
    public DatePickerCancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DatePickerCancelClickListener.onClickBody((DatePickerCancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
