/*
 * Connects the register and password-reset screen to the network layer. The view supplies the
 * phone number, verification code and password. Each request is sent with an integer code, and
 * onRequestSucess uses that code to pick the matching view callback. A verification-code request
 * uses 256 and a submission uses 259; for 258 the returned tokens are stored and the home screen
 * opens. startTimer and destoryTimer share mCountTimer, which holds only the most recently started
 * countdown.
 */
package com.melrobex.kk.ui.login.presenter;

import android.app.Activity;
import android.os.Handler;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.login.contract.RegisterContract;
import com.melrobex.kk.ui.login.model.RegisterModel;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> implements RegisterContract.Presenter {

    private HttpRequest httpRequest;
    private CountTimer mCountTimer;

    @Override
    protected RegisterContract.Model createModule() {
        return new RegisterModel();
    }

    @Override
    public void onClickLogin() {
    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {
        switch (what) {
            case 256:
                getView().getCodeSuccess();
                break;
            case 258:
                // All three reads assume the response body holds a "data" object, because
                // optJSONObject returns null when that key is absent.
                String token = response.get().optJSONObject("data").optString("token");
                String userId = response.get().optJSONObject("data").optString("userId");
                String refreshToken = response.get().optJSONObject("data").optString("refreshToken");
                // 保存刷新token
                PreferenceUtils.saveRefreshToken(refreshToken);
                // 保存token
                PreferenceUtils.saveToken(token);
                // 保存个人id
                PreferenceUtils.saveUserId(userId);
                // 保存手机号
                PreferenceUtils.savePhoneNumber(getView().getPhoneNumber());
                // 跳转首页
                Utils.startToHome((Activity) getContext());
                break;
            case 259:
                Utils.Toast("密码重置成功，请您输入新密码登录");
                // The screen closes one second after the toast appears. The Handler has no
                // arguments, so it binds to the Looper of the thread that calls this method.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity) getContext()).finish();
                    }
                }, 1000);
                break;
        }
    }

    @Override
    public void onClickResetPwd() {
    }

    @Override
    public void onClickIdentifying() {
        // A code is requested only for an 11-character number that also passes
        // Utils.isChinaPhoneLegal; otherwise nothing is sent and the view gets no callback. Show
        // type 1 sends 6 as the type argument and any other show type sends 1.
        if (getView().getPhoneNumber().length() == 11 && Utils.isChinaPhoneLegal(getView().getPhoneNumber()))
            HttpRequest.getInstance().getIdentifyCode(getView().getPhoneNumber(), getView().getShowType() == 1 ? 6 : 1, 256);
    }

    @Override
    public void onFocuseChange(android.view.View view, boolean hasFocus) {

    }

    @Override
    public void onTextChange(CharSequence text) {
    }

    @Override public void start() {
    }

    @Override
    public void startTimer() {
        // The countdown runs for 60000 ms in 1000 ms steps and forwards the remaining milliseconds
        // of each tick, and then the finish, to the view. Each call builds a new timer and
        // replaces mCountTimer with it.
        mCountTimer = new CountTimer(60000, 1000);
        mCountTimer.setOnCountTime(new CountTimer.OnCountTime() {
            @Override
            public void onTick(long millisUntilFinished) {
                getView().onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                getView().onFinish();
            }
        });
        mCountTimer.start();
    }

    @Override
    public void destoryTimer() {
        // This check allows destoryTimer to be called before startTimer has run, while mCountTimer
        // is still null.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
    }

    @Override
    public void onClickRegister() {
        String phone = getView().getPhoneNumber();
        String code = getView().getIdentifyCode();
        String psw = getView().getPassword();
        // This sends the same request as restPwd, with values read from the view; success comes
        // back as what 259.
        getModule().restPwd(phone, code, psw, 259);
    }

    @Override
    public void restPwd(String phone, String code, String psw) {
        getModule().restPwd(phone, code, psw, 259);
    }

}
