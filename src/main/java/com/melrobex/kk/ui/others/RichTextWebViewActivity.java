/*
 * Requests the information detail for the id extra through HttpRequest under request code 377.
 * When onSucceed gets that code, it sets the toolbar title and loads the HTML content into the
 * WebView. WebProgress follows the page's load progress through a WebChromeClient.
 */
package com.melrobex.kk.ui.others;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.request.HttpRequest;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import me.jingbin.progress.WebProgress;

/**
 * The rich text of the information article given as the extra "id", with its title.
 */
public class RichTextWebViewActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progress)
    WebProgress progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_text_web_view);
        // Binding must come after setContentView, since the annotated fields are looked up in the
        // layout just set.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> finish());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setWebProgress(newProgress);
            }
        });
        // 377 tags this request, and onSucceed acts only on responses with the same code, so the
        // two numbers must match.
        HttpRequest.getInstance().getInfoDetail(getIntent().getStringExtra("id"), 377);
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // Responses with any other request code are ignored.
        if (what == 377) {
            JSONObject data = response.get().optJSONObject("data");
            toolbar.setTitle(data.optString("title"));
            // With a null base URL the HTML is loaded as given, as UTF-8 text/html.
            webview.loadDataWithBaseURL(null, data.optString("content"), "text/html", "utf-8", null);
        }
    }
}
