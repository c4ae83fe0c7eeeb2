/*
 * Passes shop-list, provider-list and provider-check requests straight to a per-instance
 * HttpRequest. Replies go to the RequestResult supplied in the constructor, tagged with the
 * caller's request code.
 */
package com.melrobex.kk.ui.authention.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.authention.contract.BusinessListContract;

public class BusinessListModel implements BusinessListContract.Model {
    HttpRequest request = new HttpRequest();
    /**
     * The callback and context are set here, so every later call reaches the presenter without
     * further setup.
     */
    public BusinessListModel(RequestResult requestResult,Context context) {
        request.setRequestResult(requestResult);
        request.setContext(context);
    }
    @Override
    public void GetShopList(int pageNum, int pageSize, int requestCode) {
        request.GetShopList(pageNum,pageSize,requestCode);
    }

    @Override
    public void getProviderList(int pageNum, int pageSize, int requestCode) {
        request.getProviderList(pageNum,pageSize,requestCode);
    }

    @Override
    public void checkOutProvider(String id, int requestCode) {
        request.checkOutProvider(id,requestCode);
    }
}
