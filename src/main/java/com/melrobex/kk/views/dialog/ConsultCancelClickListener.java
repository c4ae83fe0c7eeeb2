/*
 * Closes the consult dialog on a tap. onClick builds a join point from the static part set at
 * class load and hands it, wrapped in a ConsultCancelClickClosure, to AspectDoubleClick's around
 * advice. The dismiss in onClick_aroundBody0 happens only if that advice proceeds.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConsultCancelClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;

    final ConsultDialog consultDialog;

    static {
        // Fills ajc$tjp_0 before the class is first used, since every onClick passes it to
        // Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ConsultDialog.java", ConsultCancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.melrobex.kk.views.dialog.ConsultDialog$2", "android.view.View", "v", "",
                        "void"), 68);
    }

    ConsultCancelClickListener(final ConsultDialog consultDialog) {
        this.consultDialog = consultDialog;
    }

    static final void onClick_aroundBody0(final ConsultCancelClickListener listener, View view,
            JoinPoint joinPoint) {
        // Only dismisses; no other state is touched.
        listener.consultDialog.dismiss();
    }

    @Override
    public void onClick(final View view) {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, view);
            final AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            final Object[] state = {this, view, jp};
            aspect.onClickListener(new ConsultCancelClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Passes on whatever the advice throws, checked or not, unchanged, since onClick
            // cannot declare checked exceptions.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
