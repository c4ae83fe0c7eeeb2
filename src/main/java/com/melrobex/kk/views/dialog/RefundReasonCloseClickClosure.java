/*
 * Proceeds from the double-click advice into RefundReasonCloseClickListener.onClickBody, casting
 * the constructor's state entries 0, 1 and 2 to listener, view and join point.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefundReasonCloseClickClosure extends AroundClosure {
  public RefundReasonCloseClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    RefundReasonCloseClickListener.onClickBody((RefundReasonCloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
