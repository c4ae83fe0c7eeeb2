package com.melrobex.kk.adapter.service;

import org.aspectj.runtime.internal.AroundClosure;

public class OpenProductListClosure extends AroundClosure {
  public OpenProductListClosure(java.lang.Object[] state) {
      super(state);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] state) {
      // Uses the constructor's array, ignoring the run argument; its order must stay listener,
      // view, join point.
      Object[] state_obj = this.state;
      SecondLevelOperationAdapter.OpenProductListListener.handleClick(((SecondLevelOperationAdapter.OpenProductListListener) state_obj[0]),((android.view.View) state_obj[1]),((org.aspectj.lang.JoinPoint) state_obj[2]));
      return null;
  }
}
