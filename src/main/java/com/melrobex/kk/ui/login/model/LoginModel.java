/*
 * Sends the phone-login flow's requests. Code, login and third-party login calls go to the shared
 * HttpRequest.getInstance(). invitationLogin posts through the request field, which the
 * constructor wires to the given RequestResult and Context. Each method forwards the caller's
 * requestCode unchanged.
 */
package com.melrobex.kk.ui.login.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.login.contract.LoginContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class LoginModel implements LoginContract.Model {
    HttpRequest request = new HttpRequest();
    public LoginModel(RequestResult requestResult, Context context) {
        request.setRequestResult(requestResult);
        request. setContext(context);
    }
    @Override
    public void getIdentifyCode(String tel, int type, int requestCode) {
        HttpRequest.getInstance().getIdentifyCode(tel,0,requestCode);
    }

    @Override
    public void login(String tel, int verifyCode, String password, String embedToken, int requestCode) {
        HttpRequest.getInstance().login(tel,verifyCode,"",embedToken,requestCode);
    }

    @Override
    public void otherLogin(String thirdPartyType, String openid, String nickName, String headimgurl, String sex, String province, String city, long unionTel, int verifyCode, int requestCode) {
        // All ten values are passed through as given; no checks are made here.
        HttpRequest.getInstance().otherLogin(thirdPartyType,openid,nickName,headimgurl,sex,province,city,unionTel,verifyCode,requestCode);
    }

    @Override
    public void invitationLogin(int invitationCode, int requestCode) {
        Map<String,Object> params = new HashMap<>();
        params.put("invitationCode",invitationCode);
        // Same endpoint, key and POST method as BindPhoneNumberModel and LoginSendCodeModel use
        // for invitation login.
        request.startRequest("/api/app/v200/user/invitationLogin",params, RequestMethod.POST,requestCode);
    }
}
