package com.melrobex.kk.ui.wuba;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melrobex.kk.activity.BaseActivity;

/**
 * A 58.com page (job ads, shop transfers) opened in the app, at the address it is handed
 * (extra webViewBaseUrl).
 */
public class WuBaWebViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("webViewBaseUrl"));
    }
}
