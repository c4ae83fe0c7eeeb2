/*
 * Closes the SelectTaoCanDialog on a tap. The tap goes through AspectDoubleClick's around advice
 * wrapped in a SelectTaoCanCloseClickClosure, and onClick_aroundBody0 dismisses the dialog when
 * the advice proceeds.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectTaoCanCloseClickListener implements View.OnClickListener {
    SelectTaoCanCloseClickListener(SelectTaoCanDialog dialog) {
        this.dialog = dialog;
    }

    final SelectTaoCanDialog dialog;

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectTaoCanDialog.java", SelectTaoCanCloseClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.dialog.SelectTaoCanDialog$2", "android.view.View", "v", "", "void"), 71);
    }

    static final void onClick_aroundBody0(SelectTaoCanCloseClickListener listener, View v, JoinPoint point) {
        listener.dialog.dismiss();
    }

    static {
        // Runs initJoinPoints at class load, before any onClick uses onClickJoinPoint.
        initJoinPoints();
    }

    /**
     * Declared after the static block that fills it. It has no initializer; one added here would
     * run after the block and replace the value it set.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;


    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order listener, view, join point matches the casts in
            // SelectTaoCanCloseClickClosure.run.
            Object[] state = new Object[]{this, v, point};
            aspect.onClickListener((new SelectTaoCanCloseClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes on the advice's throwable unchanged, checked or not, since onClick cannot
            // declare it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
