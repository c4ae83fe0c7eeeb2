/*
 * Closure the double-click aspect runs to carry out a deferred click of
 * SecondOfTwoOperationsClickListener.
 */
package com.melrobex.kk.strategy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecondOfTwoOperationsClickClosure extends AroundClosure {
	public SecondOfTwoOperationsClickClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// state is the array given to the constructor, so its slot order must match the listener's
		// closureState.
		SecondOfTwoOperationsClickListener.onClick_aroundBody0((SecondOfTwoOperationsClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
