/*
 * Wraps the cancel-click body as an AspectJ around-closure: run reads the listener, view and join
 * point back out of the captured state array and calls PickerCancelListener.onClickAroundBody with
 * them, then returns null.
 */
package com.melrobex.kk.ui.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerCancelClickClosure extends AroundClosure {
  public PickerCancelClickClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    
    PickerCancelListener.onClickAroundBody((PickerCancelListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
