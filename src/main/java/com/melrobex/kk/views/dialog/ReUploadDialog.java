/*
 * Re-upload prompt dialog, shown with the agreement theme, whose only button dismisses it.
 * ButterKnife.bind must come after setContentView, because the binding looks up the button inside
 * the window's content.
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

public class ReUploadDialog extends BaseDialog {
    Context context;

    public ReUploadDialog(@NonNull Context context) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reuploaddialog);
        ButterKnife.bind(this);

    }

    /**
     * The switch has only one case, so any other id passed in does nothing.
     */
    @OnClick(R.id.tv_reupload)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reupload://重新上传
                dismiss();
                break;
        }
    }
}
