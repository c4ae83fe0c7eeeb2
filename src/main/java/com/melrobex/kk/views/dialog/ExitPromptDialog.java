/*
 * Asks the user to confirm leaving. Tapping tv_yes dismisses the dialog and then calls the
 * optional onConfirmListener, while tv_no only dismisses it. Clicks reach onViewClicked through
 * the binding set up in onCreate.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;

public class ExitPromptDialog extends BaseDialog {
    Context context;
    /**
     * This may be null, in which case confirming just closes the dialog.
     */
    private onConfirmListener mOnConfirmListener;
    public ExitPromptDialog(@NonNull Context context,onConfirmListener onConfirmListener) {
        super(context,R.style.AgreementDialogTheme);
        this.context=context;
        this.mOnConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exitpromptdialog);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_yes, R.id.tv_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yes:
                // Dismissing first means the dialog is already closing when the listener runs.
                dismiss();
                if (mOnConfirmListener!=null)
                {
                    mOnConfirmListener.onConfirm();
                }
                break;
            case R.id.tv_no:
                dismiss();
                break;
            // Any other id does nothing.
            default:
        }
    }

    public interface onConfirmListener{
        void onConfirm();
    }
}
