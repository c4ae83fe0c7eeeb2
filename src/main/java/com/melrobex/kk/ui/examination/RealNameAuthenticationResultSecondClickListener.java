/*
 * Handles clicks on the result screen's confirm or retry button and sends each click through
 * AspectDoubleClick first. A static initializer prepares the join-point description once per
 * class. onClick builds a join point, packs it with the listener and view into a closure and
 * passes it to the aspect's onClickListener. The aspect controls whether the closure's run, and so
 * onClickBody, is called. onClickBody finishes on success, or opens the authentication screen and
 * finishes otherwise.
 */
package com.melrobex.kk.ui.examination;

import android.content.Intent;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RealNameAuthenticationResultSecondClickListener implements View.OnClickListener{

    final RealNameAuthenticationResultActivity activity;

    RealNameAuthenticationResultSecondClickListener(RealNameAuthenticationResultActivity activity) {
        this.activity = activity;
    }
    private static JoinPoint.StaticPart joinPoint;

    static {
        // onClick depends on this static part being set, so it is built when the class loads.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RealNameAuthenticationResultActivity.java", RealNameAuthenticationResultSecondClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.RealNameAuthenticationResultActivity$2", "android.view.View", "v", "", "void"), 96);
    }

    @Override
    public void onClick(View v) {
        try {
            // This listener is passed as both this and target, and the view is passed as the
            // single argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            AspectDoubleClick aspectClick = AspectDoubleClick.aspectOf();
            // Keep this order; the closure casts state[0], state[1] and state[2] to listener, view
            // and join point.
            Object[] state = new Object[] { this, v, point };
            aspectClick.onClickListener(new RealNameAuthenticationResultSecondClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow's unchecked cast lets checked throwables leave onClick without a wrapper.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(RealNameAuthenticationResultSecondClickListener onClick, View v, JoinPoint joinPoint) {
        // Status 1 only closes the screen, matching the confirm label; anything else matches the
        // retry label.
        if (onClick.activity.status == 1) {
            onClick.activity.finish();
        } else {
            Intent mIntent = new Intent(onClick.activity, RealNameAuthenticationActivity.class);
            // The new authentication screen is started before finish, so the task does not end
            // empty.
            onClick.activity.startActivity(mIntent);
            onClick.activity.finish();
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
