/*
 * Thin adapter that forwards service-list and renewal calls to a shared HttpRequest helper. The
 * constructor must set the result listener and context first, because both methods rely on them to
 * deliver responses.
 */
package com.melrobex.kk.ui.product.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.product.contract.MyServiceListContract;

public class MyServiceListModel implements MyServiceListContract.Model {

    /**
     * Each model owns its own helper; results travel to the RequestResult set in the constructor,
     * never through a return value.
     */
    HttpRequest request = new HttpRequest();

    public MyServiceListModel(RequestResult requestResult, Context context){

        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    @Override
    public void getMyServiceInfo(int pageNo, int pageSize, int requestCode) {

        request.getMyServiceInfo(pageNo, pageSize, requestCode);
    }

    @Override
    public void getIsCanReNew(String reorderSourceCode, String productCode, int requestCode) {

        request.getIsCanReNew(reorderSourceCode, productCode, requestCode);
    }
}
