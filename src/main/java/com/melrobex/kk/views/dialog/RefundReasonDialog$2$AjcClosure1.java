package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the double-click aspect runs to execute the real click body. The state holds the
 * listener, the view and the join point, in that order.
 */
public class RefundReasonDialog$2$AjcClosure1 extends AroundClosure {
  public RefundReasonDialog$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    RefundReasonDialog$2.onClickBody((RefundReasonDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
