/*
 * Submits the real-name form through the AspectDoubleClick aspect. onClick wraps
 * onClick_aroundBody0 in a RealNameSubmitClickClosure, and the aspect decides whether it runs. The
 * static join-point description is made once at class load and shared by all clicks.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RealNameSubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        _preClinit();
    }

    private static void _preClinit() {
        Factory factory = new Factory("RealNameAuthenticationActivity.java", RealNameSubmitClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.RealNameAuthenticationActivity$2", "android.view.View", "v", "", "void"), 81);
    }

    final RealNameAuthenticationActivity activity;

    RealNameSubmitClickListener(RealNameAuthenticationActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(RealNameSubmitClickListener listener, View view, JoinPoint joinPoint) {
        // Name and ID are read at click time and trimmed, so " abc " is sent as "abc".
        listener.activity.presenter.toRealNameAuthentication(listener.activity.id_ara_name_editview.getText().toString().trim(), listener.activity.id_ara_id_editview.getText().toString().trim());
    }

    @Override
    public void onClick(View view) {
        // Routes the click through the double-click aspect
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // This order must match the casts in RealNameSubmitClickClosure.run; a mismatch fails
            // with a ClassCastException.
            Object[] state = {this, view, joinPoint};
            aspect.onClickListener(new RealNameSubmitClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets a checked Throwable escape unchanged, since the cast to T is erased at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
