package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point, and runs the dial body when the double-click aspect
 * lets the click proceed.
 */
public class ConsultDialClickClosure extends AroundClosure {
	public ConsultDialClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Indices must match the order of the state array built in ConsultDialClickListener.onClick.
		ConsultDialClickListener.onClick_aroundBody0((ConsultDialClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
