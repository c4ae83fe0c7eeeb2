/*
 * Handles the service hall's location click. clickJoinPoint is built once in the static block
 * before any click and is shared by all of them, while each click makes its own JoinPoint and
 * closure. The closure's state must be ordered listener, view, join point, matching the casts in
 * HallLocationClickClosure.run.
 */
package com.melrobex.kk.ui.home;

import android.text.TextUtils;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the location view. onClick hands the call to the double-click aspect, which
 * decides whether onClick_aroundBody0 runs.
 */
class HallLocationClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * The hosting fragment, read at click time to get the activity that starts city selection.
     */
    final ServiceHallNewFragment outer;

    static {
        initClickJoinPoint();
    }

    private static void initClickJoinPoint() {
        Factory factory = new Factory("ServiceHallNewFragment.java", HallLocationClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.home.ServiceHallNewFragment$2", "android.view.View", "v", "", "void"), 293);
    }

    HallLocationClickListener(ServiceHallNewFragment outer) {
        this.outer = outer;
    }

    /**
     * Actual click body. Without a token it goes to login; otherwise it opens city selection.
     */
    static final void onClick_aroundBody0(HallLocationClickListener listener, View v, JoinPoint joinPoint) {
        // The token is read on every click, so a login after the listener was set takes effect at
        // once.
        if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
            Utils.startToLogin();
        } else {
            Utils.startChangeLocation(listener.outer.getActivity(), false);
        }
    }

    // 点击经防重复点击切面转发后再执行
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // The order here must match the casts in the closure's run.
            Object[] args = {this, view, joinPoint};
            aspectDoubleClick.onClickListener(new HallLocationClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick unwrapped even though onClick declares
            // no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T only fools the compiler; at run time the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
