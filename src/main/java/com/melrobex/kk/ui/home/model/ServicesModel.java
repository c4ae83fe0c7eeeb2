/*
 * Thin model that forwards each services-page request, with its what code, to one HttpRequest
 * whose replies go to the RequestResult supplied to the constructor. It adds no logic, so
 * parameters and codes pass through unchanged.
 */
package com.melrobex.kk.ui.home.model;

import com.melrobex.kk.bean.wuba.WuBaZhaoPinParameterBean;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.home.contract.ServicesContract;

public class ServicesModel implements ServicesContract.Model {
    HttpRequest request;

    /**
     * The HttpRequest is created and given its callback before any call, so every forwarded
     * request reports to requestResult.
     */
    public ServicesModel(RequestResult requestResult) {
        this.request = new HttpRequest();
        this.request.setRequestResult(requestResult);
    }

    @Override
    public void getCompanyAuth(int what) {
        request.getCompanyAuth(what);
    }

    @Override
    public void getWuBaZhaoPinPage(WuBaZhaoPinParameterBean bean, int what) {
        request.getWuBaZhaoPinPage(bean,what);
    }

    @Override
    public void getUniqueId(int what) {
        request.getUniqueId(what);
    }

    @Override
    public void getWuBaToken(int what) {
        request.getWuBaToken(what);
    }
}
