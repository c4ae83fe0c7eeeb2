/*
 * Retake handler for the examination result screen. onClick wraps the click in a join point for
 * the double-click aspect. When the aspect proceeds, RetakeClickClosure calls onClick_aroundBody0,
 * which asks the activity's presenter for the title detail of activity.titleId.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Requests the title detail for a retake; the click is routed through the double-click aspect.
 */
class RetakeClickListener implements View.OnClickListener {
    /**
     * Initialised once through initStaticParts in the static block and shared by all clicks.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ExaminationResultActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ExaminationResultActivity.java", RetakeClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.ExaminationResultActivity$5",
                "android.view.View", "v", "", "void"), 132);
    }

    RetakeClickListener(ExaminationResultActivity activity) {
        this.activity = activity;
    }

    /**
     * titleId is read at click time, so it must be set on the activity before the button is
     * pressed.
     */
    static final void onClick_aroundBody0(RetakeClickListener listener, View view, JoinPoint point) {
        listener.activity.presenter.getUserTitleDetail("1", listener.activity.titleId);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, point};
            click.onClickListener(new RetakeClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Propagates any Throwable unchanged instead of wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
