/*
 * Requests the number of shops through its own HttpRequest. The constructor sets the callback and
 * context, so the reply reaches the presenter under the given request code.
 */
package com.melrobex.kk.ui.authention.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.authention.contract.SelectAuthentionTypeContract;

public class SelectAuthentionModel implements SelectAuthentionTypeContract.Model {
    HttpRequest request = new HttpRequest();

    public SelectAuthentionModel(RequestResult requestResult,Context context) {
        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    @Override
    public void GetShopNumber(int requestCode) {
        request.GetShopNumber(requestCode);
    }



}
