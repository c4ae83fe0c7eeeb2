/*
 * Handles the back area on the error question screen and sends each click through
 * AspectDoubleClick. The class's static part is built once when the class loads. onClick creates a
 * join point, packs it with the listener and the view into a closure and hands that to the
 * aspect's onClickListener. The aspect decides whether and when the closure's run is called.
 * onClickBody then only finishes the activity.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WrongQuestionSetBackClickListener implements View.OnClickListener{

    final WrongQuestionSetActivity activity;

    WrongQuestionSetBackClickListener(WrongQuestionSetActivity activity) {
        this.activity = activity;
    }
    private static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WrongQuestionSetActivity.java", WrongQuestionSetBackClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.WrongQuestionSetActivity$1", "android.view.View", "v", "", "void"), 65);
    }

    @Override
    public void onClick(View v) {
        try {
            // The listener is both this and target; the view is the one argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            AspectDoubleClick aspectClick = AspectDoubleClick.aspectOf();
            Object[] state = new Object[] { this, v, point };
            aspectClick.onClickListener(new WrongQuestionSetBackClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The original throwable reaches the caller, without a wrapper, even when it is
            // checked.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(WrongQuestionSetBackClickListener onClick, View v, JoinPoint joinPoint) {
        // Finishing ends this screen; the list's state is not saved first.
        onClick.activity.finish();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
