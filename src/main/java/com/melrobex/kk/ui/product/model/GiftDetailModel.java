/*
 * Builds the gift detail request through the Retrofit path of BaseModel. The callback given to the
 * constructor receives the response tagged with the caller's request code.
 */
package com.melrobex.kk.ui.product.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.product.contract.GiftDetailContract;

import java.util.HashMap;
import java.util.Map;

public class GiftDetailModel extends BaseModel implements GiftDetailContract.Model {

    public GiftDetailModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getGiftDetail(String spuId, int requestCode) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", spuId);
        params.put("cityName", "");

        // requestByRetrofit runs the call and reports to the callback set in the constructor,
        // tagged with requestCode so the presenter can route it.
        requestByRetrofit(mRetrofitService.getGiftDetail(params), requestCode);
    }
}
