/*
 * Handles the back view on the real-name screen through the AspectDoubleClick aspect. onClick
 * packs its state into a RealNameBackClickClosure, and the aspect decides whether
 * onClick_aroundBody0 runs. That body leaves at once when both inputs are empty. Otherwise it asks
 * through a RealNameDialog, which is created once and kept on the activity.
 */
package com.melrobex.kk.ui.examination;

import android.text.TextUtils;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.views.dialog.RealNameDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RealNameBackClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        _preClinit();
    }

    private static void _preClinit() {
        Factory factory = new Factory("RealNameAuthenticationActivity.java", RealNameBackClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.RealNameAuthenticationActivity$1", "android.view.View", "v", "", "void"), 63);
    }

    final RealNameAuthenticationActivity activity;

    RealNameBackClickListener(RealNameAuthenticationActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(RealNameBackClickListener listener, View view, JoinPoint joinPoint) {
        // The emptiness test is on untrimmed text, so a field holding only spaces still opens the
        // dialog. For example, a name of two spaces with an empty ID shows the dialog.
        if (TextUtils.isEmpty(listener.activity.id_ara_name_editview.getText().toString()) && TextUtils.isEmpty(listener.activity.id_ara_id_editview.getText().toString())) {
            listener.activity.finish();
        } else {
            if (listener.activity.realNameDialog == null)
                listener.activity.realNameDialog = new RealNameDialog(listener.activity);
            listener.activity.realNameDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Routes the click through the double-click aspect
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The index order must match the casts in RealNameBackClickClosure.run.
            Object[] state = {this, view, joinPoint};
            aspect.onClickListener(new RealNameBackClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the caught Throwable as it is, checked or not. The return type only exists so the
     * caller can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
