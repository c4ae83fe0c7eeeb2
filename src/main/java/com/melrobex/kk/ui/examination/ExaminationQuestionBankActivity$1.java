package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for rlImage. It finishes the activity, but only when the double-click aspect lets
 * the click through.
 */
class ExaminationQuestionBankActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final /* synthetic */ ExaminationQuestionBankActivity this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The join-point description of onClick is built once when the class loads and is shared
        // by every click.
        Factory factory = new Factory("ExaminationQuestionBankActivity.java", ExaminationQuestionBankActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.ExaminationQuestionBankActivity$1",
                        "android.view.View", "v", "", "void"), 77);
    }

    ExaminationQuestionBankActivity$1(ExaminationQuestionBankActivity activity) {
        this.this$0 = activity;
    }

    /**
     * This is the real click body. It runs only when the aspect proceeds the closure.
     */
    static final void onClick_aroundBody0(ExaminationQuestionBankActivity$1 listener, View view, JoinPoint point) {
        listener.this$0.finish();
    }

    // Click is routed through the double-click guard aspect before finishing the activity
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, point};
            click.onClickListener(new ExaminationQuestionBankActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
