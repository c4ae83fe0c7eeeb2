/*
 * Posts the provider id to the wallet info path through an HttpRequest that this model creates and
 * wires to the given RequestResult and Context.
 */
package com.melrobex.kk.ui.wallet.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.wallet.contract.AccountDetailContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class AccountDetailModel implements AccountDetailContract.Model {
    /**
     * Created and configured once in the constructor; every request from this model reuses it.
     */
    HttpRequest request;



    public AccountDetailModel(RequestResult requestResult, Context context) {
        request = new HttpRequest();
        request.setRequestResult(requestResult);
        request.setContext(context);
    }
    @Override
    public void getAccountDetailInfo(String providerId, int what) {
        // A fresh map per call, so parameters never carry over between requests; the what code
        // goes to startRequest unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        request.startRequest("/api/app/v123/wallet/info", map, RequestMethod.POST, what);
    }
}
