/*
 * Handler on the examination result screen that opens WrongQuestionSetActivity. When the aspect
 * proceeds through WrongQuestionsClickClosure, onClick_aroundBody0 starts that activity with the
 * result activity's titleId under the extra key "titleId".
 */
package com.melrobex.kk.ui.examination;

import android.content.Intent;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the wrong-question set; the click is routed through the double-click aspect.
 */
class WrongQuestionsClickListener implements View.OnClickListener {
    /**
     * Built once by initStaticParts at class load; each click joins it with this and the view.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ExaminationResultActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ExaminationResultActivity.java", WrongQuestionsClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.ExaminationResultActivity$3",
                "android.view.View", "v", "", "void"), 111);
    }

    WrongQuestionsClickListener(ExaminationResultActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(WrongQuestionsClickListener listener, View view, JoinPoint point) {
        Intent intent = new Intent(listener.activity, WrongQuestionSetActivity.class);
        // titleId is copied at click time, so the started screen sees the value current when the
        // button is pressed.
        intent.putExtra("titleId", listener.activity.titleId);
        listener.activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, point};
            click.onClickListener(new WrongQuestionsClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the aspect's Throwable unchanged, even though onClick declares no checked
            // exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
