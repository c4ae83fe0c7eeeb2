/*
 * Shows the job-selection dialog when the job label is clicked, with each click filtered by the
 * double-click aspect. onClick builds a join point from the static part created once per class and
 * wraps listener, view and join point into a JobClickClosure for the aspect. If the aspect
 * proceeds, handleJobClick creates or refreshes the dialog held on the activity and shows it. The
 * dialog and its job list live on the activity, so they survive between clicks.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.views.dialog.BindShopSelectJobGangWeiDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class JobClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;

    final PreExaminationInformationFillingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("JobClickListener.java", JobClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.JobClickListener",
                        "android.view.View", "v", "", "void"), 147);
    }

    JobClickListener(PreExaminationInformationFillingActivity activity) {
        this.activity = activity;
    }

    static final void handleJobClick(JobClickListener listener, View v, JoinPoint joinPoint) {
        PreExaminationInformationFillingActivity activity = listener.activity;
        // The first click creates the dialog from the activity's job list and screen height and
        // keeps it on the activity. Later clicks reuse it and call setNotifyDataSetChanged, so it
        // reflects selected flags that CheckOneOperationExceed rewrote.
        if (activity.bindShopSelectJobGangWeiDialog == null) {//第一次弹出
            activity.bindShopSelectJobGangWeiDialog = new BindShopSelectJobGangWeiDialog(activity, activity.jobGangWeiBeanList, activity.pingmuHeight);
        } else {
            activity.bindShopSelectJobGangWeiDialog.setNotifyDataSetChanged();
        }
        activity.bindShopSelectJobGangWeiDialog.show();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            // the double-click aspect decides whether the click body runs
            aspect.onClickListener(new JobClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the caught throwable unchanged; the unchecked cast to T is erased, so checked
     * exceptions pass through onClick.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
