/*
 * Shows the gas service layout with a toolbar that closes the screen; onViewClicked opens the
 * dialer with a fixed number.
 */
package com.melrobex.kk.ui.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

import butterknife.ButterKnife;

/**
 * The gas service page: its plans and a button that dials the service line.
 */
public class RanQiActivity extends BaseActivity {
    Toolbar toolbar;
    RelativeLayout call;
    LinearLayout llDecorationPlanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ran_qi);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void onViewClicked() {
        // ACTION_DIAL only fills the number into the dialer; the user still places the call, so no
        // call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000")));
    }
}
