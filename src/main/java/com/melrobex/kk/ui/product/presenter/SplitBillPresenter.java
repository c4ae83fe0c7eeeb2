/*
 * Loads a split order's detail by id and passes it to the view. The request is tagged 578, and the
 * Retrofit callback parses any non-null data with fastjson, whatever the code.
 */
package com.melrobex.kk.ui.product.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.product.SplitOrderDetailBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.product.contract.SplitBillContract;
import com.melrobex.kk.ui.product.model.SplitBillModel;

public class SplitBillPresenter extends BasePresenter<SplitBillContract.Model, SplitBillContract.View> implements SplitBillContract.Presenter {

    @Override
    protected SplitBillContract.Model createModule(){
        return new SplitBillModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse result) {

        // A missing data field ends the callback without notifying the view.
        if(result.getData() == null){
            return;
        }

        // The data is turned back into JSON text so fastjson can map it onto SplitOrderDetailBean.
        SplitOrderDetailBean bean = JSON.parseObject(result.getData().toString(), SplitOrderDetailBean.class);

        // The parsed bean is passed on without a null check.
        getView().dealSplitOrderInfo(bean);
    }

    @Override
    public void start() {

    }

    @Override
    public void splitOrderInfo(String orderId) {

        getModule().splitOrderInfo(orderId, 578);
    }
}
