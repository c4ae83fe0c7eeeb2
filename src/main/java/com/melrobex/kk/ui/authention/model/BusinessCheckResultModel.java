/*
 * Forwards audit-result requests to an HttpRequest, which reports replies through the
 * RequestResult given at construction.
 */
package com.melrobex.kk.ui.authention.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.authention.contract.BusinessCheckResultContract;

public class BusinessCheckResultModel implements BusinessCheckResultContract.Model {
    /**
     * Each model owns its own HttpRequest. The constructor sets its callback and context before
     * any request can be sent through it.
     */
    HttpRequest request = new HttpRequest();

    public BusinessCheckResultModel(RequestResult requestResult,Context context) {
        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    @Override
    public void getAuditInfoById(String orderNo, String applyType, int requestCode) {
        request.getAuditInfoById(orderNo,applyType,requestCode);
    }
}
