package com.melrobex.kk.adapter.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SelectThirdOperationClosure extends AroundClosure {
  public SelectThirdOperationClosure(java.lang.Object[] state) {
      super(state);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] state) {
      // Uses the constructor's array; order listener, view, join point must match onClick's
      // packing.
      Object[] state_obj = this.state;
      SecondLevelOperationAdapter.SelectThirdOperationListener.handleClick(((SecondLevelOperationAdapter.SelectThirdOperationListener) state_obj[0]),((android.view.View) state_obj[1]),((org.aspectj.lang.JoinPoint) state_obj[2]));
      return null;
  }
}
