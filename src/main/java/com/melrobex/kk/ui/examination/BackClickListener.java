/*
 * Handles taps on the exam screen's back area. Each click builds a join point from the static part
 * set up at class load, packs this listener, the view and that join point into a BackClickClosure,
 * and passes it to AspectDoubleClick's around advice; onClickBody, which finishes the activity,
 * runs only if that advice proceeds through the closure.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {
    final InTheExamActivity activity;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
    BackClickListener(InTheExamActivity activity) {
        this.activity = activity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("InTheExamActivity.java", BackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.InTheExamActivity$1", "android.view.View", "v", "", "void"), 80);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // Order must match the casts in BackClickClosure.run: listener, view, join point.
            Object[] state = {this, v, joinPoint};
            aspect.onClickListener(new BackClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the advice's throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Closes the activity this listener was built with.
     */
    static final void onClickBody(BackClickListener backClickListener, View v, JoinPoint joinPoint) {
        backClickListener.activity.finish();
    }
}
