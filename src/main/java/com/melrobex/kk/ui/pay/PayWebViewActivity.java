/*
 * Shows a web page in a WebView for the address passed as the "url" extra, with JavaScript on, and
 * closes the screen when the close image is tapped.
 */
package com.melrobex.kk.ui.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A payment provider's cashier page, given as the extra "url"; the close mark leaves it.
 */
public class PayWebViewActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_qc)
    ImageView ivQc;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_web_view);
        ButterKnife.bind(this);
        ivQc.setOnClickListener(v -> finish());
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links and redirects inside this WebView rather than handing
        // them to an external browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
