/*
 * Dials the consult phone number. A tap goes through AspectDoubleClick's around advice by way of a
 * ConsultDialClickClosure. When the advice proceeds, onClick_aroundBody0 dismisses the dialog and
 * opens the phone dialer on the number shown in the dialog's tvTel view.
 */
package com.melrobex.kk.views.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConsultDialClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;

    final ConsultDialog consultDialog;

    static {
        // Runs at class load, so ajc$tjp_0 exists before onClick first uses it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ConsultDialog.java", ConsultDialClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.melrobex.kk.views.dialog.ConsultDialog$1", "android.view.View", "v", "",
                        "void"), 57);
    }

    ConsultDialClickListener(final ConsultDialog consultDialog) {
        this.consultDialog = consultDialog;
    }

    static final void onClick_aroundBody0(final ConsultDialClickListener listener, View v,
            JoinPoint joinPoint) {
        listener.consultDialog.dismiss();
        final Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is read from the label exactly as shown. For example, a label reading 12345
        // gives the URI tel:12345, which ACTION_DIAL puts into the dialer without placing the
        // call.
        final Uri data = Uri.parse("tel:" + listener.consultDialog.tvTel.getText());
        intent.setData(data);
        // The dialog is dismissed first, and the dialer is started from the dialog's own context.
        listener.consultDialog.context.startActivity(intent);
    }

    @Override
    public void onClick(final View view) {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, view);
            final AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            final Object[] state = {this, view, jp};
            aspect.onClickListener(new ConsultDialClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
