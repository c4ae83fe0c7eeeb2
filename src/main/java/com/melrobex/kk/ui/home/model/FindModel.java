/*
 * Sends the find screen's requests through BaseModel's Retrofit service: each method fills a
 * parameter map and passes the resulting call, with its request code, to requestByRetrofit, whose
 * callback is the one registered in the constructor.
 */
package com.melrobex.kk.ui.home.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.home.contract.FindContract;

import java.util.HashMap;
import java.util.Map;

public class FindModel extends BaseModel implements FindContract.Model {

    public FindModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void getAdInfo(String code, int requestCode) {
        Map<String, Object> map = new HashMap<>() ;
        map.put("advertPositionCode", code) ;
        requestByRetrofit(mRetrofitService.getAdInfo(map), requestCode);
    }

    @Override
    public void getCategory(int requestCode) {
        HashMap<String, Object> map = new HashMap<>() ;
        // The category request carries an empty parameter map.
        requestByRetrofit(mRetrofitService.getCategory(map), requestCode);
    }
}
