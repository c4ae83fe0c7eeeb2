/*
 * Builds refund and order summary requests through BaseModel's Retrofit path. Both methods copy
 * their arguments into a map and hand the service call to requestByRetrofit, which reports to the
 * callback set in the constructor.
 */
package com.melrobex.kk.ui.product.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.product.contract.RefundApplyContract;

import java.util.HashMap;
import java.util.Map;

public class RefundApplyModel extends BaseModel implements RefundApplyContract.Model {

    public RefundApplyModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void applyRefund(String id, String applyPrice, String refundReason, String memo, int requestCode) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        // The price stays the string the caller gave; no parsing or range check is done here.
        params.put("applyPrice", applyPrice);

        params.put("refundReason",refundReason);

        // memo is stored as given, so a null memo goes into the map as null.
        params.put("memo", memo);

        requestByRetrofit(mRetrofitService.applyRefund(params), requestCode);
    }

    @Override
    public void getSimpleOrderInfo(String id, int requestCode) {

        Map<String, Object> params = new HashMap<>();

        params.put("id", id);
        // Uses the same id key as applyRefund, so the summary and the refund refer to the same
        // order.
        requestByRetrofit(mRetrofitService.getSimpleOrderInfo(params), requestCode);
    }
}
