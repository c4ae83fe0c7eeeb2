/*
 * Handles the click on the last intro page's button by routing it through the double-click
 * library's AspectDoubleClick aspect. onClick builds an AspectJ join point from the static part
 * that the static initializer creates, packs the listener, view and join point into a
 * WelcomeBannerClickClosure and hands it to the aspect's onClickListener advice. The click's own
 * work sits in onClick_aroundBody0, which goes from the listener to its adapter and then to the
 * activity, and calls finishActivity.
 */
package com.melrobex.kk.ui.start;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 启动页面banner的点击事件
 */
class WelcomeBannerClickListener implements View.OnClickListener
{

    /**
     * Set once by ajc$preClinit from the static initializer and reused for every join point that
     * onClick builds.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final WelcomeBannerAdapter adapter;
    WelcomeBannerClickListener(WelcomeBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The closure carries the listener, the view and the join point in that order.
            aspect.onClickListener((new WelcomeBannerClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow uses an unchecked generic cast, so checked Throwables leave onClick
            // unwrapped even though onClick declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Static body of the click. It reaches the activity through listener.adapter.activity, so the
     * adapter and its activity must still be set when it runs.
     */
    static final void onClick_aroundBody0(WelcomeBannerClickListener listener, View v, JoinPoint joinPoint)
    {
        listener.adapter.activity.finishActivity();
    }

    // 不经包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Always throws; the RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WelcomeActivity.java", WelcomeBannerClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.start.WelcomeActivity$1$1", "android.view.View", "v", "", "void"), 86);
    }

    static {
        ajc$preClinit();
    }
}
