/*
 * Connects the case detail view to CaseDetailModel. getCaseDetail sends the request under code
 * 592, and the success callback parses the data with fastjson into a CaseDetailBean for the view.
 */
package com.melrobex.kk.ui.service.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.service.CaseDetailBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.service.contract.CaseDetailContract;
import com.melrobex.kk.ui.service.model.CaseDetailModel;

public class CaseDetailPresenter extends BasePresenter<CaseDetailContract.Model, CaseDetailContract.View> implements CaseDetailContract.Presenter {
    @Override
    protected CaseDetailContract.Model createModule() {
        // Hands the inherited callBack to the model, so the model's requests are given this
        // presenter's callback.
        return new CaseDetailModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        // With no data, the view is left unchanged.
        if (response.getData() == null)
            return;
        // The data is turned into its string form and parsed again, so that string must be JSON
        // object text.
        CaseDetailBean model = JSON.parseObject(response.getData().toString(), CaseDetailBean.class);
        getView().setCaseDetail(model);
    }

    @Override
    public void start() {

    }

    @Override
    public void getCaseDetail(String id) {
        getModule().getCaseDetail(id, 592);
    }
}
