/*
 * Requests one page of withdrawal records by POSTing the provider id, page number and page size
 * through an HttpRequest built in the constructor.
 */
package com.melrobex.kk.ui.wallet.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.wallet.contract.CashRecordContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class CashRecordModel implements CashRecordContract.Model {
    HttpRequest request;

    public CashRecordModel(RequestResult result, Context context) {
        request = new HttpRequest();
        request.setRequestResult(result);
        request.setContext(context);
    }

    @Override
    public void getCashRecordList(String providerId, int pageNo, int pageSize, int what) {
        Map<String, Object> map = new HashMap<>();
        map.put("providerId", providerId);
        // pageNo and pageSize are autoboxed to Integer, the only values in these wallet models
        // that are not Strings; no range check is made here.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        request.startRequest("/api/app/v123/wallet/withdraw/list", map, RequestMethod.POST, what);
    }
}
