/*
 * Opens the rules page in WebViewActivity by its relative path and closes itself, so going back
 * skips this empty screen.
 */
package com.melrobex.kk.ui.wallet;

import android.content.Intent;
import android.os.Bundle;

import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.ui.others.WebViewActivity;

/**
 * The bank-card binding rules: a page of the web app.
 */
public class CardBindingRulesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, WebViewActivity.class).putExtra("webview_url", "/#/CardBindingRules"));
        finish();
    }
}
