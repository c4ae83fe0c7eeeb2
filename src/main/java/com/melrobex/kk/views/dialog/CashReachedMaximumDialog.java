/*
 * A single-button notice dialog: onCreate shows the tixianreachedmaximumdialog layout, and tapping
 * tv_ok only dismisses it, with no event or result.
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

public class CashReachedMaximumDialog extends BaseDialog {
    Context context;
    public CashReachedMaximumDialog(@NonNull Context context) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tixianreachedmaximumdialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked(View view) {
        // Only tv_ok is bound, so this is the only case. Any other view passed in is ignored.
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }
}
