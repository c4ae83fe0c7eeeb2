/*
 * Lets the double-click aspect run a second-level operation cell's click body when its around
 * advice proceeds.
 */
package com.melrobex.kk.adapter.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * run ignores its arguments and reads state, filled in the listener's order.
 */
public class OperationCellClickClosure  extends AroundClosure {public  OperationCellClickClosure (Object[] args) { super(args); }public Object run(Object[] args) {OperationCellClickListener.onClick_aroundBody0((OperationCellClickListener)state[0],(View)state[1],(JoinPoint)state[2]);return null; }}
