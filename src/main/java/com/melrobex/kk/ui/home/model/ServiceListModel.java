/*
 * Builds the body for the paged provider-list request and sends it as a POST through HttpRequest,
 * whose replies go to the RequestResult given at construction, tagged with the caller's what code.
 */
package com.melrobex.kk.ui.home.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.home.contract.ServiceListContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class ServiceListModel implements ServiceListContract.Model {
    private HttpRequest httpRequest;

    public ServiceListModel() {
    }

    /**
     * The context argument is not stored; only requestResult is wired into a new HttpRequest, and
     * getProviderList relies on this constructor having created that HttpRequest.
     */
    public ServiceListModel(RequestResult requestResult, Context content) {
        this.httpRequest = new HttpRequest();
        this.httpRequest.setRequestResult(requestResult);
    }

    @Override
    public void getProviderList(int code, int pageNum, int pageSize, int what) {

        // The three ints become the POST parameters under keys code, pageNum and pageSize; for
        // example code 3, page 1 and size 10 give a map holding code=3, pageNum=1 and pageSize=10.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", code);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        httpRequest.startRequest("/api/app/v121/provider/recommend/allList", map, RequestMethod.POST, what);
    }
}
