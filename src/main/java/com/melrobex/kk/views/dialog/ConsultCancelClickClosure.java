/*
 * Closure through which the double-click advice proceeds to reach
 * ConsultCancelClickListener.onClick_aroundBody0. Its run ignores the args parameter and works
 * from the state array passed to its constructor.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConsultCancelClickClosure extends AroundClosure {
	public ConsultCancelClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Indices must match the state array built in ConsultCancelClickListener.onClick.
		ConsultCancelClickListener.onClick_aroundBody0((ConsultCancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
