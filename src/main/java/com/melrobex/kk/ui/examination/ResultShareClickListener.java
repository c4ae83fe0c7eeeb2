/*
 * Share handler for the examination result screen. When the aspect proceeds through
 * ResultShareClickClosure, onClick_aroundBody0 appends "/#/examLearn" to WebBaseUrl.baseUrl. It
 * then stores a new ShareDialog in the activity's shareDialog field and shows it.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.utils.WebBaseUrl;
import com.melrobex.kk.views.dialog.ShareDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the share dialog; the click is routed through the double-click aspect.
 */
class ResultShareClickListener implements View.OnClickListener {
    /**
     * One static part per class, built at class load and reused for every click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ExaminationResultActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ExaminationResultActivity.java", ResultShareClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.ExaminationResultActivity$2",
                "android.view.View", "v", "", "void"), 91);
    }

    ResultShareClickListener(ExaminationResultActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(ResultShareClickListener listener, View view, JoinPoint point) {
        // The route is appended as is, so a base ending in "/" would yield a double slash before
        // "#".
        String url = WebBaseUrl.baseUrl + "/#/examLearn";
        // Each click replaces activity.shareDialog, so the field holds only the latest dialog.
        listener.activity.shareDialog = new ShareDialog(listener.activity.getContext(), listener.activity, null, null, "9", url, "", 5, 3);
        listener.activity.shareDialog.show();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, point};
            click.onClickListener(new ResultShareClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
