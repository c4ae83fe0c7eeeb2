/*
 * Real-name prompt. The cancel button only dismisses it, while OK posts an Exit_Real_Name
 * MessageEvent on the default EventBus and then dismisses.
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
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;

/**
 *实名认证弹窗
 */
public class RealNameDialog extends BaseDialog {
    public RealNameDialog(@NonNull Context context) {
        super(context, R.style.AgreementDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.real_name_dialog_layout);
        ButterKnife.bind(this);
    }

    /**
     * ButterKnife.bind in onCreate wires both ids, so clicks reach this method only after the
     * dialog has been created.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // The event carries an empty message, so subscribers tell it apart by its
                // Exit_Real_Name type. The dialog closes whether or not any subscriber is
                // registered.
                MessageEvent mEvent = new MessageEvent("", EventTypeUtil.Exit_Real_Name);
                EventBus.getDefault().post(mEvent);
                dismiss();
                break;
        }
    }
}
