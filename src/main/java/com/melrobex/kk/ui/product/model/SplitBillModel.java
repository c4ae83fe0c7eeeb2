/*
 * Requests a split order's detail by id through BaseModel's Retrofit path, with the reply going to
 * the callback set in the constructor.
 */
package com.melrobex.kk.ui.product.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.product.contract.SplitBillContract;

import java.util.HashMap;
import java.util.Map;

public class SplitBillModel extends BaseModel implements SplitBillContract.Model {

    public SplitBillModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void splitOrderInfo(String orderId, int requestCode) {

        Map<String, Object> params = new HashMap<>();
        // The order id is sent under the generic key id.
        params.put("id", orderId);
        requestByRetrofit(mRetrofitService.splitOrderInfo(params), requestCode);
    }
}
