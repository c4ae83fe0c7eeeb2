/*
 * Carries the listener, the clicked view and the join point into AspectDoubleClick's around
 * advice. When that advice proceeds, run passes them to ShareItemClickListener.onClickAroundBody.
 */
package com.melrobex.kk.ui.friends;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareItemClickClosure extends AroundClosure {
    public ShareItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ShareItemClickListener.onClickAroundBody((ShareItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
