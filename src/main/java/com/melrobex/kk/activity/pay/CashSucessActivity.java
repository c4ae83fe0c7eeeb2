/*
 * Shows a screen with a toolbar, an amount text view and a next-step button. ButterKnife fills the
 * annotated fields from the layout, and the toolbar's back arrow closes the activity.
 */
package com.melrobex.kk.activity.pay;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

public class CashSucessActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cash_money)
    TextView cashMoney;
    @BindView(R.id.next_step)
    TextView nextStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_sucess);
        // Binding must follow setContentView so that the layout's views exist when they are looked
        // up by id.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

    }

    @OnClick(R.id.next_step)
    public void onViewClicked() {
    }

}
