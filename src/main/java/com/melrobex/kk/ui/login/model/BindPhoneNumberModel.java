/*
 * Sends the bind-phone flow's network requests. The constructor points the request field at the
 * given RequestResult and Context. invitationLogin posts through that field, while getIdentifyCode
 * and bindTelPhone go through HttpRequest.getInstance() instead. Every call forwards the caller's
 * requestCode unchanged so the reply can be matched to it.
 */
package com.melrobex.kk.ui.login.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.login.contract.BindPhoneNumberContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneNumberModel implements BindPhoneNumberContract.Model {
    HttpRequest request = new HttpRequest();
    public BindPhoneNumberModel(RequestResult requestResult, Context context) {
        request.setRequestResult(requestResult);
        request. setContext(context);
    }
    @Override
    public void getIdentifyCode(String tel, int type, int requestCode) {
        HttpRequest.getInstance().getIdentifyCode(tel,type,requestCode);
    }


    @Override
    public void bindTelPhone(String tel, String verifyCode, String password, String embedToken, int requestCode) {
        HttpRequest.getInstance().bindTelPhone(tel,verifyCode,password,embedToken,requestCode);
    }

    @Override
    public void bindPhone(String unionTel, String unionpassword, String embedToken, int requestCode) {

    }

    @Override
    public void invitationLogin(int invitationCode, int requestCode) {
        Map<String,Object> params = new HashMap<>();
        // The invitation code is sent as a number under the invitationCode key in a POST body.
        params.put("invitationCode",invitationCode);
        request.startRequest("/api/app/v200/user/invitationLogin",params, RequestMethod.POST,requestCode);
    }
}
