/*
 * Logs the date picker's cancel tap, with the click passed through AspectDoubleClick's around
 * advice rather than handled directly. The static block fills ajc$tjp_0 once for the class.
 * onClick wraps listener, view and join point in a DatePickerCancelClickClosure and hands it to
 * the advice. The log line in onClickBody is written when the advice proceeds through that
 * closure.
 */
package com.melrobex.kk.ui.service;

import android.util.Log;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DatePickerCancelClickListener implements View.OnClickListener {
    final DecorationRequirementListActivity activity;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Fills ajc$tjp_0 at class load. onClick passes it to Factory.makeJP, and it is null until
        // then.
        ajc$preClinit();
    }


    DatePickerCancelClickListener(DecorationRequirementListActivity activity) {
        this.activity= activity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DecorationRequirementListActivity.java", DatePickerCancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.service.DecorationRequirementListActivity$6", "android.view.View", "view", "", "void"), 376);
    }

    static final void onClickBody(DatePickerCancelClickListener listener, View view, JoinPoint jp) {
        Log.i("pvTime", "onCancelClickListener");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order matters: DatePickerCancelClickClosure.run casts index 0 to the listener, 1
            // to the view and 2 to the join point.
            Object[] state = {this, view, joinPoint};
            aspect.onClickListener(new DatePickerCancelClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or the body leaves unchanged, checked ones included,
            // even though onClick declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
