/*
 * Displays a form with a name, a card type, an ID card entry field and a next-step button under a
 * toolbar. It only binds the views and adds no listeners or logic of its own.
 */
package com.melrobex.kk.activity.pay;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.views.MyEditText;

public class IdentifyInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.card_type)
    TextView cardType;
    @BindView(R.id.idCard)
    MyEditText idCard;
    @BindView(R.id.next_step)
    TextView nextStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_info);
        ButterKnife.bind(this);
    }
}
