/*
 * Uses the agreementdialog layout with AgreementDialogTheme. The message is held from the
 * constructor and only set in onCreate, after ButterKnife has bound the views. Both buttons close
 * the dialog, and only tv_yes then runs the given action.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Asks to confirm putting a service on or off the shelf; 确定 runs the given action.
 */
public class ProductShelfDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.v_guigeline)
    View vGuigeline;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    private final String content;
    private final Runnable onYes;

    public ProductShelfDialog(@NonNull Context context, String content, Runnable onYes) {
        super(context, R.style.AgreementDialogTheme);
        this.content = content;
        this.onYes = onYes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreementdialog);
        // Must follow setContentView so the ids resolve; until then the bound fields are null.
        ButterKnife.bind(this);
        tvContent.setText(content);
    }

    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        // Closes first for either button, then runs onYes only for tv_yes, so the action runs
        // after the dialog is gone.
        dismiss();
        if (view.getId() == R.id.tv_yes) onYes.run();
    }
}
