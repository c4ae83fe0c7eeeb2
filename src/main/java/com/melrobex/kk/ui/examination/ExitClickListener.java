/*
 * Closes the activity when the top-left exit area is clicked, with each click passed through the
 * double-click aspect. onClick makes a join point from the static part prepared once in the static
 * initializer. It bundles this listener, the view and the join point into an ExitClickClosure in
 * that order for the aspect. If the aspect proceeds, handleExitClick calls finish on the activity.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ExitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;

    final PreExaminationInformationFillingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ExitClickListener.java", ExitClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.ExitClickListener",
                        "android.view.View", "v", "", "void"), 132);
    }

    ExitClickListener(PreExaminationInformationFillingActivity activity) {
        this.activity = activity;
    }

    /**
     * Click body, invoked from ExitClickClosure.run; finishing here ends the screen without
     * submitting anything.
     */
    static final void handleExitClick(ExitClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            // the double-click aspect decides whether the click body runs
            aspect.onClickListener(new ExitClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets any throwable from the aspect leave onClick as itself: T is erased at run time, so
     * checked exceptions need no wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
