/*
 * Asks for the current real-name verification result through a private HttpRequest. No user id is
 * passed, so the call carries only the caller's request code.
 */
package com.melrobex.kk.ui.authention.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.authention.contract.IDCheckResultContract;

public class IDCheckResultModel implements IDCheckResultContract.Model {
    HttpRequest request = new HttpRequest();
    public IDCheckResultModel(RequestResult requestResult,Context context) {
        request.setRequestResult(requestResult);
        request.setContext(context);
    }
    @Override
    public void getRealNameAuthentication(int requestcode) {
        request.getRealNameAuthentication(requestcode);
    }
}
