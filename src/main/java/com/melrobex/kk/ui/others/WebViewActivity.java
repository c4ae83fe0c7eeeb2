package com.melrobex.kk.ui.others;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.request.AliyunOSSManager;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.WebBaseUrl;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The app's web page host. It opens the route given as webview_url (e.g. "/#/address") under the
 * web base address, with the signed-in user's token and the query fragment given as pareams, and
 * hands the page the extraInfo JSON once it has loaded. The page calls back through the object
 * "android" (AndroidtoJs); answers go to the page's $Hybrid.appGoBack.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.refresh)
    TextView refresh;
    @BindView(R.id.ll_errView)
    LinearLayout llErrView;
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;

    /** The page's name for the pictures being picked, sent back with their addresses. */
    public String jsString;
    private String extraInfo;
    private boolean loadFailed;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        extraInfo = getIntent().getStringExtra("extraInfo");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.addJavascriptInterface(new AndroidtoJs(this), "android");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                lottieAnimationView.setVisibility(View.GONE);
                llErrView.setVisibility(loadFailed ? View.VISIBLE : View.GONE);
                if (!loadFailed && !TextUtils.isEmpty(extraInfo)) sendToPage(extraInfo);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) loadFailed = true;
            }
        });
        mWebView.loadUrl(pageUrl(getIntent().getStringExtra("webview_url"), getIntent().getStringExtra("pareams")));
    }

    /** The route under the web base address, with the user's token, then the pareams fragment. */
    static String pageUrl(String route, String pareams) {
        String path = route == null ? "" : route.startsWith("/") ? route : "/" + route;
        return WebBaseUrl.baseUrl + path + "?token=" + PreferenceUtils.getToken()
                + "&userId=" + PreferenceUtils.getUserId() + (pareams == null ? "" : pareams);
    }

    void sendToPage(String json) {
        mWebView.evaluateJavascript("javascript:$Hybrid.appGoBack(" + json + ")", value -> {
        });
    }

    /** 刷新: loads the page again after a failure. */
    public void onClick() {
        loadFailed = false;
        llErrView.setVisibility(View.GONE);
        mWebView.reload();
    }

    /** The toolbar: back in the page's history, else leaves. */
    public void onViewClicked() {
        if (mWebView.canGoBack()) mWebView.goBack();
        else finish();
    }

    @Override
    public void onBackPressed() {
        onViewClicked();
    }

    /** The photo dialog's choice (event 36): the camera or the gallery. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoChoice(MessageEvent event) {
        if (event.getType() == EventTypeUtil.Select_Photo) runOnUiThread(new WebViewMediaPickRunnable(this, event));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 667 && data != null) {
            Map<String, Object> answer = new HashMap<>();
            answer.put("type", "scan");
            answer.put("data", data.getStringExtra("goto_info_card"));
            sendToPage(JSON.toJSONString(answer));
        } else if ((requestCode == 666 || requestCode == 2 || requestCode == 3) && resultCode == RESULT_OK) {
            uploadPictures(PictureSelector.obtainMultipleResult(data));
        }
    }

    private void uploadPictures(List<LocalMedia> pictures) {
        String type = jsString;
        List<String> urls = new ArrayList<>();
        AtomicInteger left = new AtomicInteger(pictures.size());
        for (LocalMedia picture : pictures) {
            new AliyunOSSManager(this).startUpImage(picture.getPath(), new AliyunOSSManager.UploadResult() {
                @Override
                public void onUploadSuccess(String url, String uuid) {
                    synchronized (urls) {
                        urls.add(url);
                    }
                    if (left.decrementAndGet() == 0) answer(type, urls);
                }

                @Override
                public void onUploadFail(int statusCode) {
                    Utils.ToastInMainThread("图片上传失败");
                    if (left.decrementAndGet() == 0) answer(type, urls);
                }
            });
        }
    }

    private void answer(String type, List<String> urls) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("type", type);
        answer.put("data", urls);
        runOnUiThread(() -> sendToPage(JSON.toJSONString(answer)));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** What the page may ask of the app. */
    public static class AndroidtoJs {
        final WebViewActivity activity;

        AndroidtoJs(WebViewActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void openGallery(String type, int number, boolean isClips) {
            activity.runOnUiThread(new WebViewGalleryRunnable(this, type, number, isClips));
        }

        @JavascriptInterface
        public void openGalleryForForm(String type, int number, boolean isClips) {
            activity.runOnUiThread(new WebViewGalleryAltRunnable(this, type, number, isClips));
        }

        /** An order page's refund: the refund form for the order. */
        @JavascriptInterface
        public void applyRefund(String orderId) {
            activity.startActivity(new Intent(activity, com.melrobex.kk.ui.product.RefundApplyActivity.class).putExtra("orderId", orderId));
        }

        /** A package order's page: its split orders. */
        @JavascriptInterface
        public void splitOrderInfo(String orderId) {
            activity.startActivity(new Intent(activity, com.melrobex.kk.ui.product.SplitBillActivity.class).putExtra("orderId", orderId));
        }

        /** A bundled-service order's page: its deposit, paid on the confirm screen. */
        @JavascriptInterface
        public void payPackOrder(String order) {
            activity.startActivity(new Intent(activity, com.melrobex.kk.ui.service.OrderConfirmActivity.class)
                    .putExtra("PackBean", com.alibaba.fastjson.JSON.parseObject(order, com.melrobex.kk.bean.PackBean.class)));
        }

        /** A group decoration order's page: its deposit, paid on the confirm screen. */
        @JavascriptInterface
        public void payAssembleOrder(String order) {
            activity.startActivity(new Intent(activity, com.melrobex.kk.ui.service.OrderConfirmAssembleActivity.class)
                    .putExtra("order_bean", com.alibaba.fastjson.JSON.parseObject(order, com.melrobex.kk.bean.OrderBean.class)));
        }

        /** An article's page: likes (like true) or unlikes the article, given as its JSON, for the information list. */
        @JavascriptInterface
        public void praiseArticle(String article, boolean like) {
            EventBus.getDefault().post(new MessageEvent(article, like ? EventTypeUtil.Add_Info_Praise : EventTypeUtil.Del_Info_Praise));
        }

        /** A post's page: likes or unlikes the post, given as its JSON, for the post list of that type. */
        @JavascriptInterface
        public void praiseTrends(String post, int listType, boolean like) {
            MessageEvent event = new MessageEvent(post, like ? EventTypeUtil.Add_Tread_Praise : EventTypeUtil.Del_Tread_Praise);
            event.setOperationType(listType);
            EventBus.getDefault().post(event);
        }

        /** A recommended row's page: likes or unlikes the row, given as its JSON, at its position in the recommended list. */
        @JavascriptInterface
        public void praiseRecommend(String row, int position, boolean like) {
            MessageEvent event = new MessageEvent(row, like ? EventTypeUtil.Add_InfoAndTread_Praise : EventTypeUtil.Del_InfoAndTread_Praise);
            event.setPosition(position);
            EventBus.getDefault().post(event);
        }

        @JavascriptInterface
        public void scan() {
            activity.runOnUiThread(new WebViewScanRunnable(this));
        }

        @JavascriptInterface
        public void getLocation() {
            activity.runOnUiThread(() -> Utils.addlocationToWebView(activity.mWebView));
        }

        @JavascriptInterface
        public void login() {
            Utils.startToLogin();
        }

        @JavascriptInterface
        public void goBack() {
            activity.runOnUiThread(activity::finish);
        }
    }
}
