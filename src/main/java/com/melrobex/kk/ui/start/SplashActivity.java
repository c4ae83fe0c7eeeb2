/*
 * Chooses the first screen after launch. onCreate asks the server for the environment and also
 * schedules a five-second fallback; the reply or the fallback then runs nextStep, and the
 * hasMessages checks stop a late reply from running it a second time. On first load, nextStep
 * shows the agreement dialog, and the user's choice arrives as an EventBus event. Otherwise
 * nextStep starts the SDKs, schedules routing after two seconds and requests the startup ad,
 * opening ADActivity when its image is already stored. onDestroy removes pending messages, ends
 * the EventBus registration and cancels requests.
 */
package com.melrobex.kk.ui.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.NoCopySpan;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.db.DBManager;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.home.HomeActivity;
import com.melrobex.kk.ui.others.SwitchStatusActivity;
import com.melrobex.kk.utils.Constants;
import com.melrobex.kk.utils.GetServiceAddressUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.TextColorSizeHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.AgreementDialog;
import com.melrobex.kk.utils.EventTypeUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.common.QueuedWork;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SplashActivity extends Activity implements CancelAdapt {

    /**
     * Its message 0 calls getGuidePage; nextStep schedules it only on the path that is not first
     * load.
     */
    private MHandler mHandler = new MHandler(this);
    /**
     * Its message 1 is the five-second fallback that runs nextStep when the environment reply is
     * late or never comes.
     */
    private GetAddressHandler getAddressHandler = new GetAddressHandler(this);

    /**
     * Shown only on first load; onDestroy dismisses it.
     */
    AgreementDialog dialog;

    //用于跳转并改变字体颜色或大小或者功能
    List<TextColorSizeHelper.SpanInfo> list;
    String text;

    HttpRequest httpRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
        // 避免从桌面启动程序后，会重新实例化入口类的activity
        if (!this.isTaskRoot()) {
            // On this early return, nothing is registered with EventBus and no request is sent.
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        EventBus.getDefault().register(this);
        httpRequest = new HttpRequest();

        // Scheduled before the request, so that a reply can remove it; 5 * 1000 ms is five
        // seconds.
        getAddressHandler.sendEmptyMessageDelayed(1, 5 * 1000);

        httpRequest.getEnvironment(532);
        httpRequest.setRequestResult(new RequestResult() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if(what == 532){
                    try{
                        JSONObject jsonObject = response.get();
                        if(jsonObject.getInt("code") == 0){
                            JSONObject data = jsonObject.optJSONObject("data");
                            // environmentId sets both type and its string form env before
                            // setServiceAddress runs.
                            GetServiceAddressUtil.type = data.optInt("environmentId");
                            GetServiceAddressUtil.env = String.valueOf(data.optInt("environmentId"));
                            GetServiceAddressUtil.setServiceAddress();
                            // Only the first of reply and fallback continues: if the fallback has
                            // already run, its message is gone and nextStep is skipped here.
                            if (getAddressHandler.hasMessages(1)) {
                                getAddressHandler.removeMessages(1);
                                nextStep();
                            }

                        }else if(jsonObject.getInt("code") == 510){
                            Utils.Toast("客户端环境错误");
                            // Code 510 removes the fallback without calling nextStep, so the flow
                            // stops after the toast.
                            getAddressHandler.removeMessages(1);
                        }else{
                            // Any other code only shows the message; the pending fallback still
                            // runs nextStep after five seconds.
                            Utils.Toast(response.get().optString("msg"));
                        }
                    }catch (Exception e){
                        // A malformed reply is ignored here, leaving the fallback to run nextStep.
                        return;
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // HttpRequest hands every non-zero code to onFailed, so a 510 reply is handled
                // here as onSucceed would.
                if (what == 532 && response.get() != null && response.get().optInt("code") == 510) {
                    onSucceed(what, response);
                } else if (what == 532) {
                    if (getAddressHandler.hasMessages(1)) {
                        getAddressHandler.removeMessages(1);
                        nextStep();
                    }
                }
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    private void nextStep() {

        // A unique id (request 409) is asked for only when none is stored.
        if(PreferenceUtils.getRecomendUniqueId()==null||TextUtils.isEmpty(PreferenceUtils.getRecomendUniqueId())){
            httpRequest.getUniqueId(409);
        }

        if (!TextUtils.isEmpty(PreferenceUtils.getToken())) {
            // The guide page (request 597) is requested only when a token is stored.
            httpRequest.getGuidePage(597);
        }

        // The default of 0 treats a missing first_load value as a first load, which shows the
        // agreement.
        int first_load = PreferenceUtils.getPrefsIntValue("first_load", 0, this);
        if (first_load == 0) {
            initAgreement();
        } else {
            init(getApplicationContext());
            //初始化友盟统计
            UMConfigure.init(KKApplication.getContext(), Constants.UMENG_APPKEY,
                    Utils.getChannelName(KKApplication.getContext()), 1, "");

            // Both calls report to umlinkAdapter, which stores any invitationUserId it finds.
            MobclickLink.handleUMLinkURI(this, getIntent().getData(), umlinkAdapter);
            MobclickLink.getInstallParams(this, umlinkAdapter);

            // Two-second routing fallback; onDestroy removes it once this activity finishes, for
            // example after the ad reply opens ADActivity.
            mHandler.sendEmptyMessageDelayed(0, 2 * 1000); //延迟两秒
            Logger.d("not first load");

            // The startup ad goes through the shared HttpRequest instance with its own listener;
            // onFailed does nothing, so the two-second message routes on.
            HttpRequest.getInstance().getAdInfo("AdCode_Startup", 402);
            HttpRequest.getInstance().setRequestResult(new RequestResult() {
                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    JSONObject jsonObject = response.get();
                    if (jsonObject.optString("data") == null) return;
                    AdvertisementBean advertisementBean = JSON.parseObject(jsonObject.optString("data"), AdvertisementBean.class);
                    // With no ad, or an ad with no images, routing happens at once.
                    if(advertisementBean == null || advertisementBean.getImages() == null || advertisementBean.getImages().size() <= 0){
                        getGuidePage();
                        return;
                    }
                    String id = advertisementBean.getId();
                    int longTime = advertisementBean.getDuration();//广告播报时长
                    // The same lookup ADActivity makes: the image must already be stored at path +
                    // name, and ADActivity reads the record again using the id extra.
                    Map<String, Object> video = DBManager.getInstance().getAd(id);
                    String name = (String) video.get("name");
                    String path = (String) video.get("path");

                    File file = new File(path + name);
                    if (file.exists()) {
                        // longTime is the ad duration in seconds; ADActivity counts down 100 ms
                        // longer than that.
                        startActivity(new Intent(SplashActivity.this, ADActivity.class).putExtra("longTime", longTime).putExtra("id", id));
                        finish();
                    }else{
                        getGuidePage();
                    }
                }

                @Override
                public void onFailed(int what, Response<JSONObject> response) {
                }

                @Override
                public void onFinish(int what) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both pending messages, so neither handler routes or runs nextStep after this
        // activity is gone.
        mHandler.removeMessages(0);
        getAddressHandler.removeMessages(1);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        EventBus.getDefault().unregister(this);
        if (httpRequest != null) {
            httpRequest.cancleAllRequest();
        }
    }


    private void initAgreement() {
        try {
            // Each SpanInfo colours one bracketed title #0091FF and makes tapping it open the
            // matching agreement page.
            list = new ArrayList<>();

            text = "请你务必审慎阅读，充分理解“用户服务协议”和“隐私政策”各条款，包括但不限于为了向你提供办证、购买等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在设置中查看并变更个人信息。\n" +
                    "你可阅读《餐饮圈平台服务协议》和《餐饮圈平台隐私权条款》了解详细信息。如你同意，请点击”同意“开始接受我们的服务。";

            list.add(new TextColorSizeHelper.SpanInfo("《餐饮圈平台服务协议》"
                    , -1, Color.parseColor("#0091FF"), (new NoRefCopySpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //跳转协议页面
                    Utils.startToAgreement(SplashActivity.this, "平台");
                }
            }), false, true));

            list.add(new TextColorSizeHelper.SpanInfo("《餐饮圈平台隐私权条款》"
                    , -1, Color.parseColor("#0091FF"), (new NoRefCopySpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //跳转协议页面
                    Utils.startToAgreement(SplashActivity.this, "隐私权条款");
                }
            }), false, true));

            dialog = new AgreementDialog(this, list, text);
            dialog.setCanceledOnTouchOutside(false); // 根据需要设置点击外部是否可以取消
            dialog.show();
        } catch (Exception e) {

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetIfAgreeMessage(MessageEvent event) {
        // Refusing closes this screen without opening any other.
        if (event.getType() == EventTypeUtil.Dont_Agree) {
            if (dialog != null)
                dialog.dismiss();

            finish();

        } else if (event.getType() == EventTypeUtil.Agree) {
            // Agreeing runs the same SDK setup as a later launch, then opens WelcomeActivity
            // instead of going through the ad and routing steps.
            init(getApplicationContext());
            //初始化友盟统计
            UMConfigure.init(KKApplication.getContext(), Constants.UMENG_APPKEY,
                    Utils.getChannelName(KKApplication.getContext()), 1, "");

            MobclickLink.handleUMLinkURI(this, getIntent().getData(), umlinkAdapter);
            MobclickLink.getInstallParams(this, umlinkAdapter);

            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        }
    }

    /**
     * POSTING is required, because EventBus allows cancelEventDelivery only from a subscriber in
     * the posting thread; priority 2 runs this before default-priority subscribers.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.POSTING)
    public void OtherLoginMessage(MessageEvent event) {
        if(event == null) return;
        if (event.getType() == EventTypeUtil.Other_Login) {

            // Removes both pending steps, so the splash does not route on behind the dialog.
            mHandler.removeMessages(0);
            getAddressHandler.removeMessages(1);

            Log.d("info", "账号被登录");
            Utils.showOtherLoginDialog(SplashActivity.this);
            // Subscribers with lower priority do not receive this Other_Login event.
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }



    /**
     * 防止复制selection相关数据
     */
    public static class NoRefCopySpan extends ClickableSpan implements NoCopySpan {
        /**
         * NoCopySpan marks the span to be left out when its text is copied; the empty onClick is a
         * default that the agreement spans override.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }

        @Override
        public void onClick(@NonNull View widget) {

        }

    }

    /**
     * Holds the activity only weakly, so a pending message does not keep a destroyed activity
     * alive; message 1 runs nextStep.
     */
    private static class GetAddressHandler extends Handler {

        private WeakReference<SplashActivity> splashActivity;

        public GetAddressHandler(SplashActivity splashActivity) {
            this.splashActivity = new WeakReference<>(splashActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SplashActivity activity = splashActivity.get();

            if(activity == null){
                return;
            }
            if (msg.what == 1) {
                activity.nextStep();
            }
        }
    }

    /**
     * Uses the same weak-reference pattern; message 0 runs getGuidePage.
     */
    private static class MHandler extends Handler {

        private WeakReference<SplashActivity> splashActivity;

        public MHandler(SplashActivity splashActivity) {
            this.splashActivity = new WeakReference<>(splashActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SplashActivity activity = splashActivity.get();

            if(activity == null){
                return;
            }
            if (msg.what == 0) {
                activity.getGuidePage();
            }
        }
    }

    /**
     * If guide page 1's flag is null, empty or "0", SwitchStatusActivity opens, otherwise
     * HomeActivity; this activity finishes either way.
     */
    private void getGuidePageWhenCongyezhe() {

        if(PreferenceUtils.getGuidePage1() == null ||TextUtils.isEmpty(PreferenceUtils.getGuidePage1())||PreferenceUtils.getGuidePage1().equals("0")){
            startActivity(new Intent(this, SwitchStatusActivity.class));
            finish();
        }else{
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }

    }

    /**
     * Unlike the token branches, having no token clears the token and only finishes, without
     * opening another screen.
     */
    private void getGuidePage() {
        if(!TextUtils.isEmpty(PreferenceUtils.getToken())){

            if(PreferenceUtils.getIdentity() == null || TextUtils.isEmpty(PreferenceUtils.getIdentity()) || !PreferenceUtils.getIdentity().startsWith("1") ){
                getGuidePageWhenCongyezhe();
            }else{
                if(PreferenceUtils.getGuidePage4() == null || TextUtils.isEmpty(PreferenceUtils.getGuidePage4()) || PreferenceUtils.getGuidePage4().equals("0")){

                    startActivity(new Intent(this, SwitchStatusActivity.class));
                    finish();
                }else{
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                }
            }

        }else{
            Utils.cleanToken();
            finish();
        }
    }

    /**
     * Sets Easemob's debug mode, Umeng pre-init and share settings, the share platform keys and
     * JPush. Both paths call it before UMConfigure.init.
     */
    public void init(Context context){
        EMClient.getInstance().setDebugMode(false);
        //极简版初始化
        UMConfigure.preInit(context,Constants.UMENG_APPKEY,Utils.getChannelName(context));
        QueuedWork.isUseThreadPool = false;
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getApplicationContext()).setShareConfig(config);

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "新浪微博的回调url");

        Logger.e("init demo helper");
        //JPush
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
    }

    UMLinkListener umlinkAdapter = new UMLinkListener() {
        @Override
        public void onLink(String path, HashMap<String, String> linkParams) {
            // This parses HashMap.toString() output such as {k=v, k2=v2}. Text after the first '?'
            // (or the whole string when there is none) is split on commas. For any piece naming
            // invitationUserId, the text after its first '=' is saved, less the map's closing brace.
            if(!linkParams.isEmpty()){
                // For example, "{invitationUserId=42, from=a}" splits into "{invitationUserId=42"
                // and " from=a", and the first piece saves "42".
                String s = linkParams.toString();
                String result = s.substring(s.indexOf("?")+1);
                String[] split = result.split(",");
                for(String t:split){
                    if(t.contains("invitationUserId")){
                        String invitationUserId = t.substring(t.indexOf("=")+1).replace("}", "");
                        PreferenceUtils.savePrefsStringValue("invitationUserId",invitationUserId,KKApplication.getContext());
                    }
                }
            }
        }

        @Override
        public void onInstall(HashMap<String, String> linkParams, Uri uri) {
            Log.d("uri",uri.toString()+"");
            // Nothing is stored when there are no params and the URI text is empty.
            if(linkParams.isEmpty()&&uri.toString().isEmpty()){
                return;
            }
            if(!uri.toString().isEmpty()) {
                String tempString = uri.toString();
                String result = tempString.substring(tempString.indexOf("?") + 1);
                String[] split = result.split("&");
                for (String t : split) {
                    if (t.contains("invitationUserId")) {
                        String invitationUserId = t.substring(t.indexOf("=") + 1);
                        PreferenceUtils.savePrefsStringValue("invitationUserId", invitationUserId, KKApplication.getContext());
                    }
                }
            }
        }

        @Override
        public void onError(String error) {

        }
    };
}
