/*
 * Closure the double-click aspect runs to carry out a deferred back click of
 * QuestionBankBackClickListener.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionBankBackClickClosure extends AroundClosure {

public QuestionBankBackClickClosure(Object[] state) {
        super(state);
        }

    @Override
public Object run(Object[] args) {
        // Slots are read in the order the listener packed them: listener, view, join point.
        QuestionBankBackClickListener.onClick_aroundBody0((QuestionBankBackClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
        }
        }
