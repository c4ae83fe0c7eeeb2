/*
 * Shows a popup announcing a coin reward that cannot be dismissed with back or an outside tap.
 * ButterKnife binds the amount view and routes clicks on cancle and tv_use to one handler, which
 * dismisses in both cases.
 */
package com.melrobex.kk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;

/**
 *  金币奖励提示
 */
public class PresentCoinTipsDialog extends Dialog {


    @BindView(R.id.tv_coinnumber)
    TextView tvCoinnumber;

    long rewardGold;

    public PresentCoinTipsDialog(@NonNull Context context, long rewardGold) {
        super(context);
        this.rewardGold = rewardGold;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.present_coin_dialog_layout);
        // Must follow setContentView, since binding looks up tvCoinnumber in the dialog's content.
        ButterKnife.bind(this);
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // A rewardGold of 50 displays "金币+50".
        tvCoinnumber.setText("金币+" + rewardGold);
    }


    @OnClick({R.id.cancle, R.id.tv_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle:
            case R.id.tv_use:
                this.dismiss();
                break;
        }
    }
}
