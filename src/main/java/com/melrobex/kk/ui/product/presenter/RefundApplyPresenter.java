/*
 * Submits refunds and loads the order summary that the refund screen shows. applyRefund uses code
 * 576 and getSimpleOrderInfo uses 577. The Retrofit callback dispatches on those codes: a refund
 * success only notifies the view, while the summary is parsed into a RefundProductBean.
 */
package com.melrobex.kk.ui.product.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.product.RefundProductBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.product.contract.RefundApplyContract;
import com.melrobex.kk.ui.product.model.RefundApplyModel;

public class RefundApplyPresenter extends BasePresenter<RefundApplyContract.Model, RefundApplyContract.View> implements RefundApplyContract.Presenter {

    @Override
    protected RefundApplyContract.Model createModule(){
        // Gives the model the Retrofit callback, so replies arrive in onRetrofitRequestSucess.
        return new RefundApplyModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse result) {

        switch (requestCode){

            // 576 is the refund submission: reaching this callback counts as success, and the body
            // is not read.
            case 576:
                getView().dealApplyRefundResult();
                break;
            // 577 is the order summary request; only this branch needs data, so the null check
            // sits inside it.
            case 577:

                if(result.getData() == null){
                    return;
                }

                RefundProductBean bean = JSON.parseObject(result.getData().toString(), RefundProductBean.class);
                // A null parse result skips the view.
                if(bean != null){
                    getView().dealRefundPrudctInfo(bean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void applyRefund(String id, String applyPrice, String refundReason, String memo) {

        getModule().applyRefund(id, applyPrice, refundReason, memo, 576);
    }

    @Override
    public void getSimpleOrderInfo(String id) {

        getModule().getSimpleOrderInfo(id, 577);
    }
}
