/*
 * Closes MyExamActivity when its back view is clicked, but only through the AspectDoubleClick
 * aspect. onClick wraps the real body, onClick_aroundBody0, in a MyExamBackClickClosure and hands
 * it to the aspect, which decides whether to run it. The static join-point description is built
 * once when the class loads and is reused for every click.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyExamBackClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        _preClinit();
    }

    private static void _preClinit() {
        Factory factory = new Factory("MyExamActivity.java", MyExamBackClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.MyExamActivity$1", "android.view.View", "v", "", "void"), 64);
    }

    final MyExamActivity activity;

    MyExamBackClickListener(MyExamActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(MyExamBackClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View view) {
        // Routes the click through the double-click aspect
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order this, view, joinPoint must match the casts in MyExamBackClickClosure.run.
            Object[] state = {this, view, joinPoint};
            aspect.onClickListener(new MyExamBackClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, because the cast to T is erased.
     * The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
