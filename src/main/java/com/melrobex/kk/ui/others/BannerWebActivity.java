/*
 * Opens the url extra in a WebView with JavaScript enabled, keeping link navigation inside the
 * view; the toolbar's back arrow closes the screen.
 */
package com.melrobex.kk.ui.others;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

/**
 * Shows an advert's web page: the address given as the extra "url", as it is.
 */
public class BannerWebActivity extends BaseActivity {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_web);
        // The toolbar id comes from the easeui library's R class, so the layout must use that id.
        Toolbar toolbar = findViewById(com.hyphenate.easeui.R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links load in this view rather than in an outside
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
