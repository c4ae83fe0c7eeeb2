/*
 * Shows a non-cancelable dialog after a failed card binding and offers two choices. Retry closes
 * it and posts a BangDing_Card_Failed MessageEvent on the default EventBus for subscribers to
 * handle. View rules closes it and opens CardBindingRulesActivity. The click wiring comes from
 * ButterKnife.bind in onCreate.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.wallet.CardBindingRulesActivity;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;

public class AccountBangDingFailedDialog extends BaseDialog {
    Context context;

    public AccountBangDingFailedDialog(@NonNull Context context) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accountbangdingfailedialog);
        ButterKnife.bind(this);
        // Back presses and outside taps do not close it, so the user must pick one of the two
        // buttons.
        setCancelable(false);
    }

    @OnClick({R.id.tv_rebangding, R.id.tv_chakanguize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rebangding:
                // Dismissal is requested before the event is posted or the activity is started, in
                // both branches.
                dismiss();
                MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.BangDing_Card_Failed);
                EventBus.getDefault().post(messageEvent);
                break;
            case R.id.tv_chakanguize:
                dismiss();
                Intent intent = new Intent(context, CardBindingRulesActivity.class);
                context.startActivity(intent);
                break;
        }
    }
}
