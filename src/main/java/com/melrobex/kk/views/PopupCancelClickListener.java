/*
 * Cancels a pop-up on a tap. Each tap becomes an AspectJ join point and is handed, wrapped in a
 * PopupCancelClickClosure, to AspectDoubleClick's around advice. Only when that advice proceeds
 * does the closure call onClick_aroundBody0. That method dismisses the popup and then passes 1.0F
 * to the popup's backgroundAlpha for the Activity this listener holds.
 */
package com.melrobex.kk.views;

import android.app.Activity;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PopupCancelClickListener implements View.OnClickListener {
    final RewritePopwindow popup;
    final Activity context;

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs once when the class loads, so ajc$tjp_0 is set before any onClick passes it to
        // Factory.makeJP.
        ajc$preClinit();
    }

    static final void onClick_aroundBody0(PopupCancelClickListener listener, View view, JoinPoint point) {
        listener.popup.dismiss();
        // Called after dismiss, with the same Activity the listener was built with.
        listener.popup.backgroundAlpha(listener.context, 1.0F);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RewritePopwindow.java", PopupCancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.RewritePopwindow$1", "android.view.View", "v", "", "void"), 43);
    }

    PopupCancelClickListener(RewritePopwindow popwindow, Activity context) {
        this.popup = popwindow;
        this.context = context;
    }

    /* Routes the click through the double-click aspect. */
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, view, point};
            // The args order (listener, view, join point) is the order in which
            // PopupCancelClickClosure.run casts them back.
            aspect.onClickListener((new PopupCancelClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The throw inside always happens; the RuntimeException return type only lets callers write
     * throw rethrow(...) so that checked throwables from the advice leave onClick unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
