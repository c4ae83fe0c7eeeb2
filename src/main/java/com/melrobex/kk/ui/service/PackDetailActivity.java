/*
 * Shows the pack-detail layout and adds nothing beyond the base activity's behaviour.
 */
package com.melrobex.kk.ui.service;

import android.os.Bundle;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

public class PackDetailActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_detail);
    }
}
