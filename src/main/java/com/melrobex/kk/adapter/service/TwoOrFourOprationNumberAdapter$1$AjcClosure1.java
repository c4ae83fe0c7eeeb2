package com.melrobex.kk.adapter.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the real click body with the listener, view and join point taken from state, in that order,
 * when the double-click aspect proceeds.
 */
public class TwoOrFourOprationNumberAdapter$1$AjcClosure1  extends AroundClosure {public  TwoOrFourOprationNumberAdapter$1$AjcClosure1 (Object[] args) { super(args); }public Object run(Object[] args) {TwoOrFourOprationNumberAdapter$1.onClick_aroundBody0((TwoOrFourOprationNumberAdapter$1)state[0],(View)state[1],(JoinPoint)state[2]);return null; }}
