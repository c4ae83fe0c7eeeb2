/*
 * Handles the cancel button of the date picker in RenovationOrderActivity. The static initializer
 * builds one join-point static part for onClick. Each click then builds a join point, packs the
 * listener, view and join point into a PickerCancelClickClosure and gives it to the double-click
 * aspect, which owns whether the logging body runs.
 */
package com.melrobex.kk.ui.service;

import android.util.Log;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PickerCancelListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final RenovationOrderActivity activity;

    static {
        preClinit();
    }

    private static void preClinit() {
        // Built once per class load; every click reuses clickStaticPart instead of rebuilding the
        // signature.
        Factory factory = new Factory("RenovationOrderActivity.java", PickerCancelListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.service.PickerCancelListener",
                        "android.view.View", "view", "", "void"), 322);
    }

    PickerCancelListener(RenovationOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * The actual click body, reached only through the closure; it only writes a log line.
     */
    static final void onClickAroundBody(PickerCancelListener listener, View view, JoinPoint joinPoint) {
        Log.i("pvTime", "onCancelClickListener");
    }

    // The click is routed through the double-click aspect before the body runs
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order here (listener, view, join point) must match the casts in
            // PickerCancelClickClosure.run, or the run call fails with ClassCastException.
            Object[] args = {this, view, joinPoint};
            aspect.onClickListener(new PickerCancelClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, because the cast to T is unchecked;
     * the return type only lets onClick write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
