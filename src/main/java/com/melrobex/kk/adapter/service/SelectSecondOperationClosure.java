package com.melrobex.kk.adapter.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SelectSecondOperationClosure extends AroundClosure {
  public SelectSecondOperationClosure(java.lang.Object[] state) {
      super(state);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] state) {
      // Reads the constructor's array, not the argument; indexes must match the order built in
      // onClick.
      Object[] state_obj = this.state;
      SecondLevelOperationAdapter.SelectSecondOperationListener.handleClick(((SecondLevelOperationAdapter.SelectSecondOperationListener) state_obj[0]),((android.view.View) state_obj[1]),((org.aspectj.lang.JoinPoint) state_obj[2]));
      return null;
  }
}
