package com.melrobex.kk.ui.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the cancel-click body so AspectDoubleClick can decide whether to run it.
 */
public class DecorationRequirementListActivity$6$AjcClosure1 extends AroundClosure {
    public DecorationRequirementListActivity$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked view and the join point, in the order onClick
        // packs them.
        DecorationRequirementListActivity$6.onClickBody((DecorationRequirementListActivity$6) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
