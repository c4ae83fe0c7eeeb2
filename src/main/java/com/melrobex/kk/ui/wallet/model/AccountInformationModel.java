/*
 * Turns each account information call into a POST through one HttpRequest, built in the
 * constructor with the caller's RequestResult and Context. Every method fills a new HashMap whose
 * keys repeat the parameter names and passes its what code through unchanged. The model keeps no
 * state between calls.
 */
package com.melrobex.kk.ui.wallet.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.wallet.contract.AccountInformationContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class AccountInformationModel implements AccountInformationContract.Model {
    /**
     * Package-private and set only by the constructor, before any method can send.
     */
    HttpRequest request;

    public AccountInformationModel(RequestResult result, Context context) {
        request = new HttpRequest();
        request.setRequestResult(result);
        request.setContext(context);
    }

    @Override
    public void getPersonalCode(String providerId, String reserveTel, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        // HashMap accepts null values, so a null reserveTel is still put under its key and left
        // for startRequest to handle.
        map.put("reserveTel", reserveTel);
        request.startRequest("/api/app/v123/wallet/getPersonalCode", map, RequestMethod.POST, what);
    }

    @Override
    public void personalConfirm(String providerId, String verificationCode, String tranceNum, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        map.put("verificationCode", verificationCode);
        // The key is spelled tranceNum, matching the parameter name exactly.
        map.put("tranceNum", tranceNum);
        request.startRequest("/api/app/v123/wallet/personalConfirm", map, RequestMethod.POST, what);
    }

    @Override
    public void bindCompany(String providerId, String bankCard, String bankName, String bankFullName, String payNumber, String legalTel, String verifyCode, int what) {
        // Seven entries, one for each argument except what; renaming any key changes what the
        // bindCompany path receives.
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        map.put("bankCard", bankCard);
        map.put("bankName", bankName);
        map.put("bankFullName", bankFullName);
        map.put("payNumber", payNumber);
        map.put("legalTel", legalTel);
        map.put("verifyCode", verifyCode);

        request.startRequest("/api/app/v123/wallet/bindCompany", map, RequestMethod.POST, what);
    }

    @Override
    public void getProviderAllName(String id, int what) {
        Map<String, Object> map = new HashMap<>();
        // Sends the key id, not providerId, to certificationName/get; FaRenAccountInfoModel posts
        // the same key to the same path.
        map.put("id", id);
        request.startRequest("/api/app/v123/wallet/certificationName/get", map, RequestMethod.POST, what);
    }

    @Override
    public void getCompanyCode(String providerId, String tel, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        // The company code request sends its number under tel, where getPersonalCode uses
        // reserveTel.
        map.put("tel", tel);
        request.startRequest("/api/app/v123/wallet/getCompanyCode", map, RequestMethod.POST, what);
    }
}
