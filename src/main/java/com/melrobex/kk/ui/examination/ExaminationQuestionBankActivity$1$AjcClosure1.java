package com.melrobex.kk.ui.examination;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * This holds the listener, the view and the join point, so the aspect can run the click body when
 * it proceeds.
 */
public class ExaminationQuestionBankActivity$1$AjcClosure1 extends AroundClosure {

public ExaminationQuestionBankActivity$1$AjcClosure1(Object[] state) {
        super(state);
        }

    @Override
public Object run(Object[] args) {
        ExaminationQuestionBankActivity$1.onClick_aroundBody0((ExaminationQuestionBankActivity$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
        }
        }
