/*
 * Starts the change-location screen when the city label is clicked, with each click filtered by
 * the double-click aspect. onClick builds a join point from the static part prepared once in the
 * static initializer. It packs this listener, the view and the join point into a
 * LocationClickClosure for the aspect. If the aspect proceeds, handleLocationClick passes the
 * activity to Utils.startChangeLocation.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.utils.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LocationClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;

    final PreExaminationInformationFillingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("LocationClickListener.java", LocationClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.LocationClickListener",
                        "android.view.View", "v", "", "void"), 140);
    }

    LocationClickListener(PreExaminationInformationFillingActivity activity) {
        this.activity = activity;
    }

    /**
     * Click body, called from LocationClickClosure.run; the activity is passed as the context,
     * together with the flag false.
     */
    static final void handleLocationClick(LocationClickListener listener, View v, JoinPoint joinPoint) {
        Utils.startChangeLocation(listener.activity, false);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            // the double-click aspect decides whether the click body runs
            aspect.onClickListener(new LocationClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable as itself; because T is erased, a checked exception leaves
     * onClick without being declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
