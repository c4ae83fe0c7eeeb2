/*
 * Shows the service-rules dialog when the rules text is clicked, with each click filtered by the
 * double-click aspect. onClick builds a join point from the static part made once in the static
 * initializer. It wraps listener, view and join point into a ServiceClickClosure for the aspect.
 * If the aspect proceeds, handleServiceClick creates the dialog, stores it on the activity and
 * shows it.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.views.dialog.ExamRuleDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ServiceClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;

    final PreExaminationInformationFillingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ServiceClickListener.java", ServiceClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.ServiceClickListener",
                        "android.view.View", "v", "", "void"), 189);
    }

    ServiceClickListener(PreExaminationInformationFillingActivity activity) {
        this.activity = activity;
    }

    /**
     * Click body, reached through ServiceClickClosure.run.
     */
    static final void handleServiceClick(ServiceClickListener listener, View v, JoinPoint joinPoint) {
        PreExaminationInformationFillingActivity activity = listener.activity;
        // A new dialog is built on every click and replaces the one held in examRuleDialog; it is
        // sized with the screen height that initView read.
        activity.examRuleDialog = new ExamRuleDialog(activity, activity.pingmuHeight);
        activity.examRuleDialog.show();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            // the double-click aspect decides whether the click body runs
            aspect.onClickListener(new ServiceClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the caught throwable as itself; the erased cast to T lets checked exceptions escape
     * onClick without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
