/*
 * Fetches provider types and banner ad info through the base model's Retrofit helper, each tagged
 * with the caller's request code. One constructor builds its own HttpRequest bound to a result
 * listener and context. The other registers a base callback.
 */
package com.melrobex.kk.ui.service.model;

import android.content.Context;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.service.contract.SelectedProviderContract;

import java.util.HashMap;
import java.util.Map;

public class SelectedProviderModel extends BaseModel implements SelectedProviderContract.Model {
    HttpRequest request;
    public SelectedProviderModel(RequestResult requestResult, Context context) {
        // Creates a fresh HttpRequest rather than using the shared instance, and sets its result
        // listener and context.
        request = new HttpRequest();
        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    public SelectedProviderModel(IBaseRequestCallBack iBaseRequestCallBack) {
        setRequestCallBack(iBaseRequestCallBack);
    }


    @Override
    public void getProvideType(int requestCode) {
        // No filters are sent for provider types, so the map stays empty.
        HashMap<String, Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.getProvideType(params), requestCode);
    }

    @Override
    public void getAdInfo(String positionCode, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("advertPositionCode",positionCode);
        requestByRetrofit(mRetrofitService.getAdInfo(map), requestCode);
    }
}
