/*
 * Handles the cancel button of the card-expiry time picker by passing each click to the
 * double-click aspect's onClickListener advice, wrapped in a closure together with an AspectJ join
 * point built from a static part that is created once, when the class loads; onClickBody itself
 * only writes a log line.
 */
package com.melrobex.kk.activity.pay;

import android.util.Log;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    /**
     * Describes the onClick execution join point and stays null until the static initializer runs
     * ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final InputCardInfoActivity activity;

    private static void ajc$preClinit() {
        Factory factory = new Factory("InputCardInfoActivity.java", CancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.activity.pay.InputCardInfoActivity$5", "android.view.View", "view", "", "void"), 297);
    }

    static void onClickBody(CancelClickListener cancelClickListener, View view, JoinPoint joinPoint) {
        Log.i("pvTime", "onCancelClickListener");
    }

    static {
        ajc$preClinit();
    }

    CancelClickListener(InputCardInfoActivity inputCardInfoActivity) {
        this.activity = inputCardInfoActivity;
    }

    // The click body runs through the double-click aspect
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // This order must match the indices read back in CancelClickClosure.run.
            Object[] args = {this, view, joinPointMakeJP};
            aspect.onClickListener(new CancelClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Checked throwables from the aspect leave onClick as they are instead of being
            // wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
