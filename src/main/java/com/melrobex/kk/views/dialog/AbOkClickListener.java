/*
 * Handles the confirm button of BasicPropertiesDialog by passing the tap to AspectDoubleClick
 * along with an AbOkClickClosure. Through that closure onClickBody may run and dismiss the dialog.
 * The join-point descriptor is built once at class load and shared by all instances. Each instance
 * holds only the dialog it closes.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AbOkClickListener implements View.OnClickListener{
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BasicPropertiesDialog dialog;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("BasicPropertiesDialog.java", AbOkClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.dialog.BasicPropertiesDialog$1", "android.view.View", "view", "", "void"), 70);
    }

    AbOkClickListener(BasicPropertiesDialog dialog){
        this.dialog=dialog;
    }

    /**
     * Only dismisses the dialog; the view and join point are accepted but not read.
     */
    static final void onClickBody(AbOkClickListener listener, View view, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            // The state array order must match the casts in AbOkClickClosure.run.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);

            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = new Object[]{this,view,joinPoint};

            aspect.onClickListener(new AbOkClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow always throws, so this outer throw is never reached; it only ends the catch
            // block.
            throw rethrow(th);
        }
    }

    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
