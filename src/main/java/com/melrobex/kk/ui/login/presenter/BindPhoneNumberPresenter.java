/*
 * Drives a phone-binding screen. It sends a verification-code request tagged 256, then a bind
 * request tagged 261 that carries the phone, the code, the stored WeChat user id and the view's
 * token; replies come back to onRequestSucess keyed by those tags. A 256 reply starts a 60-second
 * countdown that forwards ticks and finish to the view, and destoryTimer cancels it. A 261 reply
 * stores the credentials, sets the global new-register flags and leaves the screen. For a new
 * registration it also asks the install-link SDK for install params and sends any InvitationCode
 * found as an invitation request tagged 662.
 */
package com.melrobex.kk.ui.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.login.contract.BindPhoneNumberContract;
import com.melrobex.kk.ui.login.model.BindPhoneNumberModel;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;

import org.json.JSONObject;

public class BindPhoneNumberPresenter extends BasePresenter<BindPhoneNumberContract.Model, BindPhoneNumberContract.View> implements BindPhoneNumberContract.Presenter {

    /**
     * Stays null until the first 256 reply; each startTimer call replaces it with a new timer.
     */
    private CountTimer mCountTimer;


    @Override
    protected BindPhoneNumberContract.Model createModule() {
        return new BindPhoneNumberModel(mRequestResult, getContext());
    }

    @Override
    public void start() {

    }

    @Override
    public void onRequestSucess(int responseCode, Response<JSONObject> response) {

        // 261 is the tag set by onClickBindPhone and 256 the tag set by onClickIdentifying;
        // replies with any other tag are ignored.
        if (responseCode == 261) {
            String token = response.get().optJSONObject("data").optString("token");
            String userId = response.get().optJSONObject("data").optString("userId");
            int isNewRegister = response.get().optJSONObject("data").optInt("isNewRegister");
            // optInt returns 0 when isNewRegister is missing, so a reply without it counts as not
            // new.
            if (isNewRegister==1){
                GlobalUtil.isNeedGetCoinPresentState = true;
            }else {
                GlobalUtil.isNeedGetCoinPresentState = false;
            }
            PreferenceUtils.saveToken(token);
            PreferenceUtils.saveUserId(userId);
            PreferenceUtils.savePhoneNumber(getView().getPhoneNumber());
            // The presenter's context must be an Activity for this cast to succeed.
            Activity activity = (Activity) getContext();
            // With a token already present, it logs in to IM, broadcasts "finish_Activity" to
            // whichever screens listen for it and closes this one; otherwise it opens the home
            // screen.
            if (getView().haveToken()) {
                Utils.loginIM();
                Intent intent = new Intent("finish_Activity");
                getContext().sendBroadcast(intent);
                activity.finish();

            } else {
                Utils.startToHome(activity);

            }
            if (isNewRegister==1){

                // The answer arrives later in umlinkAdapter.onInstall, which may send the
                // invitation request.
                MobclickLink.getInstallParams(getContext(), umlinkAdapter);
            }
            GlobalUtil.isNewRegister = isNewRegister;
        } else if (responseCode == 256) {
            startTimer();
        }
    }

    @Override
    public void onClickIdentifying() {
        // The number must be exactly 11 characters and pass the phone-format check; code type 4 is
        // sent with reply tag 256.
        if (getView().getPhoneNumber().length() == 11 && Utils.isChinaPhoneLegal(getView().getPhoneNumber())) {
            HttpRequest.getInstance().getIdentifyCode(getView().getPhoneNumber(), 4, 256);
            PreferenceUtils.savePrefsStringValue("phone_number", getView().getPhoneNumber(), null);
        } else {
            Utils.Toast("手机号不正确");
        }
    }

    @Override
    public void onClickBindPhone() {
        // Input that fails here is dropped with no toast; the code must be exactly 6 characters.
        if (getView().getPhoneNumber().length() == 11 && getView().getIdentifyCode().length() == 6) {
            HttpRequest.getInstance().bindTelPhone(getView().getPhoneNumber(), getView().getIdentifyCode(), PreferenceUtils.getWeiXinUserId(), getView().token(), 261);
        }
    }

    @Override
    public void startTimer() {
        // 60000 ms in total with a 1000 ms step, so the view gets about one tick per second for a
        // minute.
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

    /** Shows a button as usable (and lets it be tapped) or not. */
    public void changeBackground(TextView view, boolean usable) {
        view.setBackgroundColor(getContext().getResources().getColor(usable ? R.color.idefy_use_color : R.color.idefy_not_use_color));
        view.setTextColor(getContext().getResources().getColor(usable ? R.color.idefy_use_text_color : R.color.idefy_not_use_text_color));
        view.setClickable(usable);
    }

    @Override
    public void destoryTimer() {
        // The null check covers a call made before any code was requested.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
    }
    /**
     * onLink ignores its input; only onInstall acts, by pulling an invitation code out of the
     * install URI.
     */
    UMLinkListener umlinkAdapter =new UMLinkListener(){
        @Override
        public void onLink(String path, HashMap<String, String> params) {
            if (!path.isEmpty()){
            }
            if (!params.isEmpty()){
            }
        }
        @Override
        public void onInstall(HashMap<String, String> params, Uri uri) {
            // Any exception inside, such as a null uri or a non-numeric code, is caught and
            // dropped, so nothing is sent.
            try {
                if(!params.isEmpty()){
                }
                if(!uri.toString().isEmpty()){
                    String uristr = uri.toString();
                    int start = uristr.indexOf("?");
                    String data = uristr.substring(start + 1);
                    String[] par = data.split("&");
                    for (String perData : par) {//获取每一个参数，进行判断过滤。

                        // The match uses contains, so any parameter whose text includes
                        // InvitationCode counts; its value is everything after the first "=".
                        if (perData.contains("InvitationCode")) {
                            String InvCode = (perData.substring(perData.indexOf("=") + 1));
                            // parseInt throws on a non-numeric value, and the catch below swallows
                            // it.
                            getModule().invitationLogin(Integer.parseInt(InvCode), 662);

                        }
                    }
                }
            }catch (Exception e){

            }

        }

        @Override
        public void onError(String s) {

        }
    };
}
