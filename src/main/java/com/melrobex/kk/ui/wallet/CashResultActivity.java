/*
 * Displays the result of a withdrawal passed as a serialized WithdrawalPayResultBean under the
 * "result" extra. It shows the amount, the bank name with the card value, the amount credited and
 * the cash date. Views are bound right after setContentView so they exist before being filled.
 * Without an intent or a result they keep their layout text.
 */
package com.melrobex.kk.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.easeui.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.wallet.WithdrawalPayResultBean;

public class CashResultActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.melrobex.kk.R.id.tv_cardname)
    TextView tvCardname;
    @BindView(com.melrobex.kk.R.id.tv_amount)
    TextView tvAmount;
    @BindView(com.melrobex.kk.R.id.tv_daozhangamount)
    TextView tvDaozhangamount;
    @BindView(com.melrobex.kk.R.id.tv_time)
    TextView tvTime;
    WithdrawalPayResultBean pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.melrobex.kk.R.layout.activity_cash_result);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        pay = (WithdrawalPayResultBean) intent.getSerializableExtra("result");
        if (pay != null) {
            // Both money amounts get a ¥ prefix. The card line joins the bank name, the label 尾号
            // (tail number) and the card value.
            tvAmount.setText("¥" + pay.getAmount());
            tvCardname.setText(pay.getBankName() + " 尾号" + pay.getBankCard());
            tvDaozhangamount.setText("¥" + pay.getInCount());
            tvTime.setText(pay.getCashDate());
        }
    }
}
