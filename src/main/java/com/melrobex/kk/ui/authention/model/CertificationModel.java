/*
 * Sends a real-name verification request with a name and an ID number through its own HttpRequest,
 * which reports back via the RequestResult given at construction.
 */
package com.melrobex.kk.ui.authention.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.authention.contract.CertificationContract;

public class CertificationModel implements CertificationContract.Model {
    HttpRequest request = new HttpRequest();

    public CertificationModel(RequestResult requestResult,Context context) {
        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    /**
     * The presenter chooses the request code, and that code comes back with the reply.
     */
    @Override
    public void RealNameAuthentication(String name, String idcard, int requestCode) {
        request.RealNameAuthentication(name,idcard,requestCode);
    }
}
