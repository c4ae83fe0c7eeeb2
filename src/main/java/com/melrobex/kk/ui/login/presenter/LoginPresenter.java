/*
 * Handles SMS-code login and third-party login. onClickIdentifying requests a code (type 0, tag
 * 256), onClickLogin logs in with phone and code (type 4, tag 257), and authListener turns a
 * completed third-party authorization into an otherLogin call tagged 260. onRequestSucess
 * dispatches on those tags. A 256 reply starts the 60-second countdown and a 257 reply stores the
 * credentials and leaves the screen. A 260 reply either opens the phone-binding screen or signs in
 * the same way as 257. A successful sign-in posts a Refresh_Page event on EventBus, and a new
 * registration also starts the install-link lookup that may send an invitation request tagged 662.
 */
package com.melrobex.kk.ui.login.presenter;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.login.BindPhoneNumberActivty;
import com.melrobex.kk.ui.login.LoginActivity;
import com.melrobex.kk.ui.login.contract.LoginContract;
import com.melrobex.kk.ui.login.model.LoginModel;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.EventTypeUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> implements LoginContract.Presenter {

    /**
     * Stays null until a 256 reply; destoryTimer tolerates that.
     */
    private CountTimer mCountTimer;

    @Override
    public void onClickIdentifying() {
        String phoneNumber = getView().getPhoneNumber();
        // The phone is saved when the request is sent, before any reply arrives.
        if (phoneNumber.length() == 11 && Utils.isChinaPhoneLegal(phoneNumber)) {
            getModule().getIdentifyCode(getView().getPhoneNumber(), 0, 256);
            PreferenceUtils.savePhoneNumber(phoneNumber);
        } else {
            Utils.Toast("手机号不正确");
        }

    }

    @Override
    public void onClickLogin() {
        String phoneNumber = getView().getPhoneNumber();
        Logger.d(phoneNumber.length() + " " + Utils.isChinaPhoneLegal(phoneNumber) + " " + getView().getIdentifyCode().length());
        // The code must also be exactly 6 characters; every failing case shows the same
        // phone-number toast, including a short code.
        if (phoneNumber.length() == 11 && Utils.isChinaPhoneLegal(phoneNumber) && getView().getIdentifyCode().length() == 6) {
            // Login type 4 with an empty password, because the code stands in for it.
            getModule().login(phoneNumber, 4, getView().getIdentifyCode(), "", 257);
            PreferenceUtils.savePhoneNumber(phoneNumber);
        } else {
            Utils.Toast("手机号不正确");
        }
    }

    @Override
    public void startTimer() {
        mCountTimer = new CountTimer(60 * 1000, 1000);
        mCountTimer.setOnCountTime(new CountTimer.OnCountTime() {
                                       @Override
                                       public void onTick(long millisUntilFinished) {
                                           getView().onTick(millisUntilFinished);
                                       }

                                       @Override
                                       public void onFinish() {
                                           getView().onFinish();
                                       }
                                   }
        );
        mCountTimer.start();
    }

    @Override
    public void destoryTimer() {
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
    }

    @Override
    protected LoginContract.Model createModule() {
        return new LoginModel(mRequestResult, getContext());
    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {
        // The response body carries tokens, so only the request code is logged
        Logger.d("login " + what);
        // The cast runs before the tag is checked, so every reply needs the context to be a
        // LoginActivity.
        LoginActivity context = (LoginActivity) getContext();
        if (what == 257) {
            String token = response.get().optJSONObject("data").optString("token");
            String userId = response.get().optJSONObject("data").optString("userId");
            PreferenceUtils.saveRefreshToken(response.get().optJSONObject("data").optString("refreshToken"));
            PreferenceUtils.saveToken(token);
            PreferenceUtils.saveUserId(userId);
            PreferenceUtils.savePhoneNumber(getView().getPhoneNumber());
            // Cancelling the countdown stops ticks from reaching a screen that is about to close.
            destoryTimer();
            // With a token already present, it logs in to IM and closes this screen; otherwise it
            // opens the home screen.
            if (getView().haveToken()) {
                Utils.loginIM();
                context.finish();
            } else {
                Utils.startToHome(context);
            }
            MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Refresh_Page);
            EventBus.getDefault().post(messageEvent);
        } else if (what == 260) {
            JSONObject result = response.get();
            String token = response.get().optJSONObject("data").optString("token");
            String userId = response.get().optJSONObject("data").optString("userId");
            String refreshToken = response.get().optJSONObject("data").optString("refreshToken");
            // The user id is saved as the WeChat user id for every platform; the bind screen later
            // sends it with its bind request.
            PreferenceUtils.saveWeiXinUserId(userId);
            int isNewRegister = response.get().optJSONObject("data").optInt("isNewRegister");
            // isBindTel 0, or a missing value that optInt reads as 0, opens the bind screen. The
            // token goes only in the intent, and the bind screen's presenter stores credentials
            // after its own reply.
            if (result.optJSONObject("data").optInt("isBindTel") == 0) {
                getContext().startActivity(new Intent(getContext(), BindPhoneNumberActivty.class)
                        .putExtra("token", token)
                        .putExtra("notoken", getView().haveToken()));
            } else {
                PreferenceUtils.saveRefreshToken(refreshToken);
                PreferenceUtils.saveToken(token);
                PreferenceUtils.saveUserId(userId);
                PreferenceUtils.savePhoneNumber(getView().getPhoneNumber());
                if (getView().haveToken()) {
                    Utils.loginIM();
                    context.finish();
                } else {
                    Utils.startToHome(context);
                }
                MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Refresh_Page);
                EventBus.getDefault().post(messageEvent);
            }
            // The new-register check runs on both branches, so it also runs before a phone has
            // been bound.
            if (isNewRegister == 1) {
                MobclickLink.getInstallParams(getContext(), umlinkAdapter);
                GlobalUtil.isNeedGetCoinPresentState = true;
            } else {
                GlobalUtil.isNeedGetCoinPresentState = false;
            }
            GlobalUtil.isNewRegister = isNewRegister;
        } else if (what == 256) {
            Logger.d("startTimer 1");
            startTimer();
        }
    }

    /**
     * Receives the result of third-party authorization and forwards it to the server as otherLogin
     * with reply tag 260.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Only the keys are logged; the values include access tokens and secrets
            Logger.d("成功了：" + JSON.toJSONString(map.keySet()));
            // Keys missing from the map come back as "" or 0 from optString and optLong.
            JSONObject result = new JSONObject(map);
            String unionid = result.optString("unionid");
            String openid = result.optString("openid");
            String name = result.optString("name");
            String iconurl = result.optString("iconurl");
            String accessToken = result.optString("accessToken");
            String refreshToken = result.optString("refreshToken");
            String secret = result.optString("secret");
            long expires_in = result.optLong("expires_in");
            // The switch overwrites this value in every case: QQ gives 3, SINA gives 4 and any
            // other platform gives 2, so 1 is never sent.
            int unionType = 1;
            switch (share_media) {

                case QQ:
                    unionType = 3;
                    break;
                case SINA:
                    unionType = 4;
                    break;
                default:
                    unionType = 2;
                    break;

            }
            getModule().otherLogin(unionid,
                    openid,
                    name,
                    iconurl,
                    accessToken,
                    refreshToken,
                    secret,
                    expires_in,
                    unionType, 260);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Both error and cancel hide the loading indicator so the screen is usable again.
            Utils.Toast("授权失败");
            UIHelper.hideLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Logger.d("onCancel 取消");
            UIHelper.hideLoading();
        }
    };
    UMLinkListener umlinkAdapter = new UMLinkListener() {
        @Override
        public void onLink(String path, HashMap<String, String> params) {
            if (!path.isEmpty()) {
            }
            if (!params.isEmpty()) {
            }
        }

        @Override
        public void onInstall(HashMap<String, String> params, Uri uri) {
            try {
                if (!params.isEmpty()) {
                }
                if (!uri.toString().isEmpty()) {
                    String uristr = uri.toString();
                    int start = uristr.indexOf("?");
                    String data = uristr.substring(start + 1);
                    String[] par = data.split("&");
                    for (String perData : par) {//获取每一个参数，进行判断过滤。

                        if (perData.contains("InvitationCode")) {
                            String InvCode = (perData.substring(perData.indexOf("=") + 1));
                            getModule().invitationLogin(Integer.parseInt(InvCode), 662);

                        }
                    }
                }
            } catch (Exception e) {

            }

        }

        @Override
        public void onError(String s) {

        }
    };

}
