/*
 * Carries the listener, view and join point saved by ExamRuleDialog.OkClickListener. When run, it
 * passes them to handleClick, which dismisses the dialog.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamRuleDialogOkClosure extends AroundClosure {
    public ExamRuleDialogOkClosure(Object[] data) {
        super(data);
    }

    /**
     * args is ignored, and the result is null because onClick returns nothing.
     */
    @Override
    public Object run(Object[] args) {
        ExamRuleDialog.OkClickListener.handleClick((ExamRuleDialog.OkClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
