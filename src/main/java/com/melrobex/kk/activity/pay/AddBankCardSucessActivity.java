/*
 * Shows the card-added confirmation. The toolbar arrow and the complete button both just finish
 * it, and all follow-up work happens in onDestroy.
 */
package com.melrobex.kk.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.R;
import com.melrobex.kk.activity.BaseActivity;

public class AddBankCardSucessActivity extends BaseActivity {
    @BindView(com.melrobex.kk.R.id.complete)
    TextView complete;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.melrobex.kk.R.layout.activity_add_bank_card_sucess);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @OnClick(com.melrobex.kk.R.id.complete)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On any exit, it broadcasts "finishActivity" so AddBankCardActivity closes, then opens
        // MyPayActivity with "newIntent" set to true.
        sendBroadcast(new Intent("finishActivity"));
        finish();
        startActivity(new Intent(this, MyPayActivity.class)
                .putExtra("newIntent", true));
    }
}
