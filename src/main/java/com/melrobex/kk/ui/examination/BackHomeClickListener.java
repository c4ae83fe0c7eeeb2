/*
 * Click handler that sends the user home from the examination result screen. onClick wraps each
 * click in a join point for the double-click aspect. When the aspect proceeds,
 * BackHomeClickClosure calls onClick_aroundBody0, which posts a Start_FaXian_Page event and then
 * starts HomeActivity from the held activity.
 */
package com.melrobex.kk.ui.examination;

import android.content.Intent;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.home.HomeActivity;
import com.melrobex.kk.utils.EventTypeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Returns to the home page; the click is routed through the double-click aspect.
 */
class BackHomeClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer before any instance exists; makeJP reuses it on every
     * click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ExaminationResultActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ExaminationResultActivity.java", BackHomeClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.ExaminationResultActivity$4",
                "android.view.View", "v", "", "void"), 121);
    }

    BackHomeClickListener(ExaminationResultActivity activity) {
        this.activity = activity;
    }

    /**
     * The event's payload is an empty string, and it is posted before HomeActivity is started.
     */
    static final void onClick_aroundBody0(BackHomeClickListener listener, View view, JoinPoint point) {
        MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Start_FaXian_Page);
        EventBus.getDefault().post(messageEvent);
        Intent intent = new Intent(listener.activity, HomeActivity.class);
        listener.activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, point};
            click.onClickListener(new BackHomeClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or the body leaves onClick unchanged, even though
            // onClick declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
