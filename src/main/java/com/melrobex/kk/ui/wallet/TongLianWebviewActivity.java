/*
 * Shows the signing page from the "url" extra in a WebView with JavaScript on, under a toolbar
 * whose navigation button closes the screen.
 */
package com.melrobex.kk.ui.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The wallet's payment-provider page: the signing link given as the extra "url".
 */
public class TongLianWebviewActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tonglian_webview);
        // Binding must follow setContentView, because the toolbar and webview fields are looked up
        // in that layout.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> finish());
        webview.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links on the page load in this WebView instead of being handed
        // to a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
