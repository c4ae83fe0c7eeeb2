/*
 * Posts the two FaRen account lookups through an HttpRequest created in the constructor and bound
 * to the caller's RequestResult and Context.
 */
package com.melrobex.kk.ui.wallet.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.wallet.contract.FaRenAccountInfoContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class FaRenAccountInfoModel implements FaRenAccountInfoContract.Model {
    HttpRequest request;

    public FaRenAccountInfoModel(RequestResult result, Context context) {
        request = new HttpRequest();
        request.setRequestResult(result);
        request.setContext(context);
    }

    @Override
    public void getPersonalInfo(String providerId, String bankCard, String name, int what) {
        Map<String, Object> map = new HashMap<>();
        // The provider id, bank card and name travel together in one fresh map to getPersonalInfo,
        // and none of them is checked here.
        map.put("providerId", providerId);
        map.put("bankCard", bankCard);
        map.put("name", name);
        request.startRequest("/api/app/v123/wallet/getPersonalInfo", map, RequestMethod.POST, what);
    }

    @Override
    public void getProviderFaRenInfo(String id, int what) {
        Map<String, Object> map = new HashMap<>();
        // Uses the same id key and certificationName/get path as
        // AccountInformationModel.getProviderAllName, so both models hit one endpoint with one
        // key.
        map.put("id", id);
        request.startRequest("/api/app/v123/wallet/certificationName/get", map, RequestMethod.POST, what);
    }
}
