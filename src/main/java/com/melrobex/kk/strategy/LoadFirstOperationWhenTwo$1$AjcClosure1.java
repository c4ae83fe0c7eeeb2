package com.melrobex.kk.strategy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadFirstOperationWhenTwo$1$AjcClosure1 extends AroundClosure {
	public LoadFirstOperationWhenTwo$1$AjcClosure1(Object[] args) {
		super(args);
	}

	/**
	 * Reads back the listener, view and join point in the order onClick stored them, then runs the
	 * click body.
	 */
	public Object run(Object[] args) {
		LoadFirstOperationWhenTwo$1.onClick_aroundBody0((LoadFirstOperationWhenTwo$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
