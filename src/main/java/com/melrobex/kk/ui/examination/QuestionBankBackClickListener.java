/*
 * Back-button handler for the question bank screen. Each click goes through the double-click
 * aspect, and when that aspect proceeds, QuestionBankBackClickClosure calls onClick_aroundBody0,
 * which finishes the held activity.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QuestionBankBackClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, filled by ajc$preClinit during class loading
     * and shared by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ExaminationQuestionBankActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ExaminationQuestionBankActivity.java", QuestionBankBackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.ExaminationQuestionBankActivity$1",
                        "android.view.View", "v", "", "void"), 77);
    }

    QuestionBankBackClickListener(ExaminationQuestionBankActivity activity) {
        this.activity = activity;
    }

    /**
     * The view and join point are unused; only the held activity is touched.
     */
    static final void onClick_aroundBody0(QuestionBankBackClickListener listener, View view, JoinPoint point) {
        listener.activity.finish();
    }

    // Click is routed through the double-click guard aspect before finishing the activity
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, point};
            click.onClickListener(new QuestionBankBackClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect or body threw, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
