/*
 * Handles taps on the next or view-results button: each click packs this listener, the view and a
 * fresh join point into a NextClickClosure for AspectDoubleClick's around advice, which decides
 * whether onClickBody runs. onClickBody submits the current question's selection through the
 * presenter, and the activity's setAnswerResult or error callbacks later clear the isDTing flag it
 * sets.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.utils.toastutil.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NextClickListener implements View.OnClickListener {
    final InTheExamActivity activity;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    NextClickListener(InTheExamActivity activity) {
        this.activity = activity;
    }
    private static void ajc$preClinit() {
        Factory factory = new Factory("InTheExamActivity.java", NextClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.InTheExamActivity$3", "android.view.View", "v", "", "void"), 107);
    }
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // Order must match the casts in NextClickClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.onClickListener(new NextClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the advice's throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickBody(NextClickListener nextClickListener, View v, JoinPoint joinPoint) {

        // An answer is already being sent, so the tap is ignored until a result or error arrives.
        if(nextClickListener.activity.isDTing){
            return;
        }else{
            if(nextClickListener.activity.cAnswersBean.getSelectAnswer()!=null&&nextClickListener.activity.cAnswersBean.getSelectAnswer().size()>0){
                // The flag is set before the call so that a tap arriving meanwhile is dropped.
                nextClickListener.activity.isDTing = true;
                nextClickListener.activity.presenter.toAnswer(nextClickListener.activity.cAnswersBean.getDetailId(),nextClickListener.activity.cAnswersBean.getSelectAnswer());
            }else{
                // Nothing selected: shows a toast asking the user to answer first and sends
                // nothing.
                ToastUtils.show(nextClickListener.activity,"请先答题");
            }
        }

    }
}
