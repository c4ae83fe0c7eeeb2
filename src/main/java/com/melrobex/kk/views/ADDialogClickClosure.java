/*
 * Carries the dialog, the clicked view and the JoinPoint through the click aspect; when run, it
 * calls ADDialog.handleClick with them, ignores the run arguments and returns null.
 */
package com.melrobex.kk.views;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ADDialogClickClosure extends AroundClosure {
    public ADDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ADDialog.handleClick((ADDialog) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
