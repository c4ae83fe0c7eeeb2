/*
 * Carries one welcome banner click into the around advice. run casts its state back as listener,
 * view and join point, calls WelcomeBannerClickListener.onClick_aroundBody0 and returns null.
 */
package com.melrobex.kk.ui.start;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WelcomeBannerClickClosure extends AroundClosure
{
    public WelcomeBannerClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        WelcomeBannerClickListener.onClick_aroundBody0((WelcomeBannerClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
