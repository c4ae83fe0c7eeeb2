/*
 * Shows a bank card's details screen. The toolbar arrow closes it, and the bill button opens
 * PasswordActivity with "password_type" set to 1. The icon, name, type, number and quota views are
 * bound, but nothing here fills them.
 */
package com.melrobex.kk.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

public class BankCardDetailActivity extends BaseActivity {


    @BindView(R.id.bill)
    TextView bill;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bank_icon)
    ImageView bankIcon;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.card_type)
    TextView cardType;
    @BindView(R.id.bank_bumber)
    TextView bankBumber;
    @BindView(R.id.single_quota)
    TextView singleQuota;
    @BindView(R.id.day_quota)
    TextView dayQuota;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_detail);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @OnClick(R.id.bill)
    public void onViewClicked() {
        Intent intent = new Intent(this, PasswordActivity.class);
        // The meaning of 1 is decided by PasswordActivity, which reads it as "password_type".
        intent.putExtra("password_type", 1);
        startActivity(intent);
    }
}
