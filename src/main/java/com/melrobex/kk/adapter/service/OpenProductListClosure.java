/*
 * Runs OpenProductListListener.handleClick when AspectJ advice proceeds, using the listener, view
 * and join point stored at state indexes 0, 1 and 2.
 */
package com.melrobex.kk.adapter.service;

import org.aspectj.runtime.internal.AroundClosure;

public class OpenProductListClosure extends AroundClosure {
  public OpenProductListClosure(java.lang.Object[] state) {
      super(state);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] state) {
      // Reads the stored state and ignores the run argument.
      SecondLevelOperationAdapter.OpenProductListListener.handleClick(((SecondLevelOperationAdapter.OpenProductListListener) this.state[0]),((android.view.View) this.state[1]),((org.aspectj.lang.JoinPoint) this.state[2]));
      return null;
  }
}
