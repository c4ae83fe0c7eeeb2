/*
 * Sends the two withdrawal calls as POSTs through a single HttpRequest wired in the constructor to
 * the caller's RequestResult and Context.
 */
package com.melrobex.kk.ui.wallet.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.wallet.contract.CashContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class CashModel implements CashContract.Model {
    HttpRequest request;

    public CashModel(RequestResult requestResult, Context context) {
        request = new HttpRequest();
        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    @Override
    public void applyWithdrawal(String providerId, String amount, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        // The amount stays the caller's String; nothing here parses, rounds or checks it.
        map.put("amount", amount);
        request.startRequest("/api/app/v123/wallet/applyWithdrawal", map, RequestMethod.POST, what);
    }

    @Override
    public void withdrawalPay(String providerId, String bizOrderNo, String verificationCode, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        // bizOrderNo and verificationCode go to the pay path in one map with the provider id, and
        // the what code is passed through unchanged.
        map.put("bizOrderNo", bizOrderNo);
        map.put("verificationCode", verificationCode);
        request.startRequest("/api/app/v123/wallet/pay", map, RequestMethod.POST, what);
    }


}
