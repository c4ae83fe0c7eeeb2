/*
 * Lets the aspect's around advice run the click body. state holds the listener, the clicked view
 * and the join point, and run passes them to PhotoClickListener.clickBody.
 */
package com.melrobex.kk.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoClickClosure extends AroundClosure {

    public PhotoClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PhotoClickListener.clickBody((PhotoClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
