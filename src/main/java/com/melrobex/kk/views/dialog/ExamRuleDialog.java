/*
 * Shows a centered, full-width rule dialog with one OK button that closes it. The dialog's height
 * is two thirds of a height the caller passes in. onCreate sets the content, binds tv_ok, then
 * sizes and animates the window. The OK click is routed through the AspectDoubleClick aspect.
 * OkClickListener builds a join point and wraps itself, the view and that join point in an
 * ExamRuleDialogOkClosure. The closure's run then calls handleClick, which dismisses the dialog.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExamRuleDialog extends BaseDialog {
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    /**
     * Height in pixels that the window size is derived from; it is read only in onCreate.
     */
    int pingMuHeight;
    Window window;

    public ExamRuleDialog(@NonNull Context context, int mPingMuHeight) {
        super(context, R.style.ProductManageDialogTheme);
        pingMuHeight = mPingMuHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_rule_dialog_layout);
        // Binding must follow setContentView, because the lookup of tv_ok fails if the layout is
        // not yet in the window.
        ButterKnife.bind(this);
        window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps more of the value: 1001 gives 2002 / 3 = 667.
        lp.height = pingMuHeight * 2 / 3;
        window.setAttributes(lp);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.sp_select_animStyle);
        // This replaces any click listener set earlier on tv_ok.
        tv_ok.setOnClickListener(new OkClickListener(this));
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    // Click goes through AspectDoubleClick before the dialog is dismissed
    static class OkClickListener implements View.OnClickListener {
        /**
         * The static block builds this once per class load, before any instance can handle a
         * click.
         */
        private static JoinPoint.StaticPart clickJoinPoint = null;
        final ExamRuleDialog dialog;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ExamRuleDialog.java", OkClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.dialog.ExamRuleDialog$OkClickListener",
                            "android.view.View", "v", "", "void"), 54);
        }

        OkClickListener(ExamRuleDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * This is reached only through the closure's run, so the dismissal happens only if the
         * aspect runs the closure. The join point argument is not used.
         */
        static final void handleClick(OkClickListener listener, View view, JoinPoint joinPoint) {
            listener.dialog.dismiss();
        }

        @Override
        public void onClick(View view) {
            try {
                // Both the target and this are the listener, and the clicked view is the only
                // argument.
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
                AspectDoubleClick click = AspectDoubleClick.aspectOf();
                // The order must match the casts in ExamRuleDialogOkClosure.run: listener, view,
                // join point.
                Object[] state = {this, view, point};
                // 69648: closure flags used by the AspectJ runtime
                click.onClickListener(new ExamRuleDialogOkClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
