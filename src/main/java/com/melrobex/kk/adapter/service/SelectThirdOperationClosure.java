/*
 * Bridges AspectJ advice to SelectThirdOperationListener.handleClick: run casts state entries 0, 1
 * and 2 to listener, view and join point, ignores its argument and returns null.
 */
package com.melrobex.kk.adapter.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SelectThirdOperationClosure extends AroundClosure {
  public SelectThirdOperationClosure(java.lang.Object[] state) {
      super(state);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] state) {
      SecondLevelOperationAdapter.SelectThirdOperationListener.handleClick(((SecondLevelOperationAdapter.SelectThirdOperationListener) this.state[0]),((android.view.View) this.state[1]),((org.aspectj.lang.JoinPoint) this.state[2]));
      return null;
  }
}
