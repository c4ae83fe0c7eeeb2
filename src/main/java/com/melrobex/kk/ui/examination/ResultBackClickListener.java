/*
 * Back handler for the examination result screen. onClick builds a join point from the shared
 * static part and gives the aspect a ResultBackClickClosure; when the aspect proceeds,
 * onClick_aroundBody0 finishes the held activity.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Closes the result screen; the click is routed through the double-click aspect.
 */
class ResultBackClickListener implements View.OnClickListener {
    /**
     * Filled once by initStaticParts from the static block, before onClick can run.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ExaminationResultActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ExaminationResultActivity.java", ResultBackClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.ExaminationResultActivity$1",
                "android.view.View", "v", "", "void"), 84);
    }

    ResultBackClickListener(ExaminationResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the view and join point; the whole effect is finishing the activity.
     */
    static final void onClick_aroundBody0(ResultBackClickListener listener, View view, JoinPoint point) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, point};
            click.onClickListener(new ResultBackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets the aspect's Throwable pass out unchanged, although onClick declares none.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
