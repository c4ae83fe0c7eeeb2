/*
 * Maps each wallet home call to a POST through one HttpRequest configured in the constructor with
 * the caller's RequestResult and Context. Each method builds a fresh map keyed by providerId plus
 * at most one extra value, and hands the what code through unchanged. The model keeps nothing
 * between calls, so this class itself puts no order on them.
 */
package com.melrobex.kk.ui.wallet.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.wallet.contract.MyWalletContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class MyWalletModel implements MyWalletContract.Model {
    HttpRequest request;


    public MyWalletModel(RequestResult requestResult, Context context) {
        request = new HttpRequest();
        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    @Override
    public void getProviderStep(String providerId, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        request.startRequest("/api/app/v123/wallet/getProviderStep", map, RequestMethod.POST, what);
    }

    @Override
    public void getBalance(String providerId, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        // getBalance and getStep post the same providerId to the same wallet info path; the two
        // requests differ only in the what code the caller supplies.
        request.startRequest("/api/app/v123/wallet/info", map, RequestMethod.POST, what);
    }

    @Override
    public void getTLMemberTelCode(String providerId, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        request.startRequest("/api/app/v123/wallet/getTLMemberTelCode", map, RequestMethod.POST, what);
    }

    @Override
    public void bindTLMemberTel(String providerId, String verificationCode, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        // verificationCode is added to providerId here, while getTLMemberTelCode sends providerId
        // alone.
        map.put("verificationCode", verificationCode);
        request.startRequest("/api/app/v123/wallet/bindTLMemberTel", map, RequestMethod.POST, what);
    }

    @Override
    public void getSignLink(String providerId, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        request.startRequest("/api/app/v123/wallet/getSignLink", map, RequestMethod.POST, what);
    }

    @Override
    public void getSignResult(String providerId, String contractNo, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        // The key is ContractNo with a capital C, unlike every other key in these models, which
        // starts in lowercase.
        map.put("ContractNo", contractNo);
        request.startRequest("/api/app/v123/wallet/getSignResult", map, RequestMethod.POST, what);
    }

    @Override
    public void getStep(String providerId, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        // Same path and parameter as getBalance.
        request.startRequest("/api/app/v123/wallet/info", map, RequestMethod.POST, what);
    }
}
