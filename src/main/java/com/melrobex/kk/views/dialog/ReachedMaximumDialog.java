/*
 * Notice dialog, shown with the agreement theme, with a single OK button that dismisses it.
 * ButterKnife.bind wires the click handler and must come after setContentView so the button exists
 * in the window.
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

public class ReachedMaximumDialog extends BaseDialog {
    Context context;

    public ReachedMaximumDialog(@NonNull Context context) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reachedmaximumdialog);
        ButterKnife.bind(this);
    }

    /**
     * Only tv_ok is handled; any other id passes through the switch with no effect.
     */
    @OnClick(R.id.tv_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;

        }
    }
}
