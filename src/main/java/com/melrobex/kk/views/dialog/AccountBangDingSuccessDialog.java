/*
 * Shows a non-cancelable confirmation after a successful card binding. Its single OK button closes
 * the dialog and posts a BangDing_Card_Succeed MessageEvent with an empty message on the default
 * EventBus. ButterKnife.bind in onCreate connects the button to onViewClicked.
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

public class AccountBangDingSuccessDialog extends BaseDialog {
    Context context;

    public AccountBangDingSuccessDialog(@NonNull Context context) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accountbangdingsuccessdialog);
        ButterKnife.bind(this);
        setCancelable(false);
    }


    @OnClick(R.id.tv_ok)
    public void onViewClicked(View view) {
        // Only tv_ok is bound here, so any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.BangDing_Card_Succeed);
                EventBus.getDefault().post(messageEvent);
                break;
        }
    }
}
