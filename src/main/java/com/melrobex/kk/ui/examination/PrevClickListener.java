/*
 * Handles taps on the previous-question button through AspectDoubleClick's around advice, the same
 * way the back and next listeners do, with PrevClickClosure carrying this listener, the view and
 * the join point. onClickBody steps currentPosition and cAnswersBean back one question, fixes the
 * button label and visibility, and redraws via init_data; on the first question it only shows a
 * toast.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.utils.toastutil.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrevClickListener implements View.OnClickListener {
    final InTheExamActivity activity;

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    PrevClickListener(InTheExamActivity activity) {
        this.activity = activity;
    }
    private static void ajc$preClinit() {
        Factory factory = new Factory("InTheExamActivity.java", PrevClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.InTheExamActivity$2", "android.view.View", "v", "", "void"), 87);
    }
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // Order must match the casts in PrevClickClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.onClickListener(new PrevClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the advice's throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickBody(PrevClickListener prevClickListener, View v, JoinPoint joinPoint) {

        // The toast says this is already the first question; no state changes.
        if(prevClickListener.activity.currentPosition == 0){
            ToastUtils.show(prevClickListener.activity,"已经是第一题了");
        }else{
            prevClickListener.activity.currentPosition = prevClickListener.activity.currentPosition-1;
            prevClickListener.activity.cAnswersBean = prevClickListener.activity.userTitleDetailBean.getAnswers().get(prevClickListener.activity.currentPosition);
            // Restores the next-question label in case it read view results: with 10 questions,
            // stepping back from index 9 to 8 changes it.
            if(prevClickListener.activity.currentPosition<prevClickListener.activity.userTitleDetailBean.getTotalQuestions()-1){
                prevClickListener.activity.id_aite_xia_txt.setText("下一题");
            }
            // Reaching index 0 hides the previous button and spacer, matching what initView does
            // for a start at 0.
            if(prevClickListener.activity.currentPosition == 0){
                prevClickListener.activity.id_aite_shang_txt.setVisibility(View.GONE);
                prevClickListener.activity.id_aia_10dip_view.setVisibility(View.GONE);
            }
            // Redraws from the earlier question's bean, whose selected list still holds the
            // earlier picks.
            prevClickListener.activity.init_data();
        }
    }
}
