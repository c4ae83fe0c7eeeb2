/*
 * Closes the case list screen when its back control is clicked, but passes the click through
 * AspectDoubleClick's around advice instead of calling the body directly. onClick builds a join
 * point from the static part prepared at class load. It packs listener, view and join point into a
 * CaseListBackClickClosure and hands that to the advice. The activity finishes when the advice
 * proceeds through the closure into onClick_aroundBody0.
 */
package com.melrobex.kk.ui.service;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CaseListBackClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CaseListActivity caseActivity;

    static {
        // This must run before any click: onClick reads ajc$tjp_0, which starts null.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CaseListActivity.java", CaseListBackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.service.CaseListActivity$1", "android.view.View",
                        "v", "", "void"), 61);
    }

    CaseListBackClickListener(CaseListActivity caseActivity) {
        this.caseActivity = caseActivity;

    }

    static final void onClick_aroundBody0(CaseListBackClickListener listener, View v, JoinPoint joinPoint) {
        listener.caseActivity.finish();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The array order must match what CaseListBackClickClosure.run casts: index 0 is the
            // listener, 1 the view, 2 the join point.
            aspect.onClickListener(new CaseListBackClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns normally. The throw only lets the method end here.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
