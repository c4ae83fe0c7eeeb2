/*
 * Builds and posts the SMS-code login flow's requests through the request field, which the
 * constructor wires to the given RequestResult and Context. Each method fills a parameter map and
 * adds the fixed applicationId where the endpoint takes one. It then calls startRequest with POST
 * and the caller's requestCode.
 */
package com.melrobex.kk.ui.login.model;

import android.content.Context;
import android.text.TextUtils;

import com.melrobex.kk.KKApplication;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.login.contract.LoginSendCodeContract;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class LoginSendCodeModel implements LoginSendCodeContract.Model {

    HttpRequest request = new HttpRequest();
    public LoginSendCodeModel(RequestResult requestResult, Context context) {
        request.setRequestResult(requestResult);
        request. setContext(context);
    }

    @Override
    public void getIdentifyCode(String tel, int type, int requestCode) {
        Map<String,Object> map = new HashMap<>();
        map.put("tel",tel);
        map.put("type",type);
        map.put("applicationId",201933);
        request.startRequest("/api/cas/sms/code" ,map , RequestMethod.POST,requestCode);
    }

    @Override
    public void login(String tel, int loginType, String verifyCode, String verifyCode2, int requestCode) {
        Map<String,Object> map = new HashMap<>();
        map.put("tel",tel);
        // TextUtils.isEmpty treats null as empty, so absent codes are left out of the map rather
        // than sent blank. That lets one method serve both code and password login. With both
        // empty, only tel, loginType, applicationId and invitationUserId are sent.
        if(!TextUtils.isEmpty(verifyCode)){
            map.put("verifyCode",verifyCode);
        }
        if(!TextUtils.isEmpty(verifyCode2)){
            try {
                // The second code is sent as the password after passing through Utils.signature.
                // If that throws, the method returns before startRequest, so no request is started
                // for this requestCode.
                map.put("password", Utils.signature(verifyCode2," "));
            } catch (Exception e) {
                return;
            }
        }

        map.put("loginType",loginType);
        map.put("applicationId",201933);
        // The stored invitation user id is always added, falling back to the default given here
        // when nothing is saved.
        map.put("invitationUserId",PreferenceUtils.getPrefsStringValue("invitationUserId","",KKApplication.getContext()));
        request.startRequest("/api/cas/client/login",map, RequestMethod.POST,requestCode);
    }

    @Override
    public void invitationLogin(int invitationCode, int requestCode) {
        Map<String,Object> params = new HashMap<>();
        params.put("invitationCode",invitationCode);
        request.startRequest("/api/app/v200/user/invitationLogin",params, RequestMethod.POST,requestCode);
    }
}
