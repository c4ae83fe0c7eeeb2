/*
 * Handles password login and third-party login. start fills the phone field from the number the
 * model holds. onClickLogin validates the input and sends a type-5 login tagged 257, and
 * authListener sends otherLogin tagged 260. onRequestSucess stores the tokens for both tags. For
 * 260 with no bound phone, it removes the stored token and opens the bind screen. A Refresh_Page
 * event is posted after every reply, whatever its tag.
 */
package com.melrobex.kk.ui.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.login.BindPhoneNumberActivty;
import com.melrobex.kk.ui.login.contract.LoginWithPwdContract;
import com.melrobex.kk.ui.login.model.LoginWithPwdModel;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.EventTypeUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginWithPwdPresenter extends BasePresenter<LoginWithPwdContract.Model, LoginWithPwdContract.View> implements LoginWithPwdContract.Presenter {

    @Override
    protected LoginWithPwdContract.Model createModule() {
        return new LoginWithPwdModel();
    }



    @Override
    public void onClickLogin() {
        String phone = getView().getTel();
        String password = getView().getPassword();
        // The checks run in order: non-empty fields, then an 11-character valid phone, then the
        // agreement box. Each failure shows its own toast, and the request is sent only if all
        // three pass.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)){
          if (phone.length()==11&&Utils.isChinaPhoneLegal(phone)){
              if (getView().isAgreeXY()){
                  // Type 5 sends the password with an empty verification code.
                  getModule().login(phone,5,"",password,257);
              }else {
                  Utils.Toast("请阅读并勾选页面底部协议");
              }
          }else {
              Utils.Toast("请输入正确的手机号码");
          }
        }else {
          Utils.Toast("用户名或密码不能为空");
        }

    }

    @Override
    public void setPhoneNumber() {

        // Fills the view's phone field with the number the model returns.
        getView().getTel(getModule().getPhoneNumber());
    }

    @Override
    public void start() {
        setPhoneNumber();
    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {

        JSONObject result = response.get();
        // The presenter's context must be an Activity for this cast to succeed.
        Activity activity = (Activity) getContext();
        if (what==257) {
            String token = response.get().optJSONObject("data").optString("token");
            String userId = response.get().optJSONObject("data").optString("userId");
            String refreshToken = response.get().optJSONObject("data").optString("refreshToken");
            PreferenceUtils.saveToken(token);
            PreferenceUtils.saveRefreshToken(refreshToken);
            PreferenceUtils.savePhoneNumber(getView().getTel());
            PreferenceUtils.saveUserId(userId);



            // With a token present, it logs in to IM and broadcasts "finish_Activity" to whichever
            // screens listen for it, without calling finish here; otherwise it opens the home
            // screen.
            if (getView().haveToken()) {
                Utils.loginIM();
                activity.sendBroadcast(new Intent("finish_Activity"));
            } else {
                Utils.startToHome(activity);
            }
        }else if (what==260){
            String token = response.get().optJSONObject("data").optString("token");
            String userId = response.get().optJSONObject("data").optString("userId");
            String refreshToken = response.get().optJSONObject("data").optString("refreshToken");
            PreferenceUtils.saveToken(token);
            PreferenceUtils.saveRefreshToken(refreshToken);
            // The phone saved here is whatever the phone field holds, even on a third-party login.
            PreferenceUtils.savePhoneNumber(getView().getTel());
            PreferenceUtils.saveUserId(userId);


            // For an account with no bound phone, the token just saved is removed and passed to
            // the bind screen in the intent instead; the refresh token and user id stay stored.
            if (result.optJSONObject("data").optInt("isBindTel") == 0) {
                PreferenceUtils.remove("token");
                getContext().startActivity(new Intent(getContext(), BindPhoneNumberActivty.class).putExtra("token", token).putExtra("notoken", getView().haveToken()));
            } else {

                PreferenceUtils.saveUserId(userId);
                if (getView().haveToken()) {
                    Utils.loginIM();
                    activity.sendBroadcast(new Intent("finish_Activity"));
                } else {
                    Utils.startToHome(activity);
                }
            }
        }
        // This runs after every reply, including the bind-screen path and tags other than 257 and
        // 260.
        MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Refresh_Page);
        EventBus.getDefault().post(messageEvent);
    }

    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Only the keys are logged; the values include access tokens and secrets
            Logger.d("成功了：" + JSON.toJSONString(map.keySet()));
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
            // other platform gives 2.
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
            // Error and cancel only log here; the user sees no message.
            Logger.d("失败：" + throwable.getMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Logger.d("onCancel 取消");

        }
    };
}
