/*
 * Drives the marking screen through MarkingModel. The service list request uses code 584 and the
 * case page uses 585. The success callback switches on the code to parse each response and hand it
 * to the matching view setter. Both branches parse with Gson and TypeTokens, and the case branch
 * first reads the wrapper with fastjson.
 */
package com.melrobex.kk.ui.service.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.service.CaseBean;
import com.melrobex.kk.bean.service.EnterpriseServiceBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.service.contract.MarkingContract;
import com.melrobex.kk.ui.service.model.MarkingModel;

import java.util.ArrayList;
import java.util.List;

public class MarkingPresenter extends BasePresenter<MarkingContract.Model, MarkingContract.View> implements MarkingContract.Presenter {
    @Override
    protected MarkingContract.Model createModule() {
        return new MarkingModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        if (response.getData() == null)
            return;
        // A code that matches neither case falls through the switch with no effect.
        switch (requestCode) {
            case 584:
                List<EnterpriseServiceBean> serviceBeanList = new ArrayList<>();
                if (response.getData() != null) {
                    serviceBeanList = gson.fromJson(response.getData().toString().toString(), new TypeToken<List<EnterpriseServiceBean>>() {
                    }.getType());
                }
                getView().setServiceList(serviceBeanList);
                break;
            case 585:
                // Expects an object holding total and list, for example total 12 with its page of
                // cases. If total is missing, getInteger returns null, which throws when unboxed
                // to int.
                JSONObject object = JSONObject.parseObject(response.getData().toString());
                int total = object.getInteger("total");
                List<CaseBean> caseBeans = gson.fromJson(object.getString("list"), new TypeToken<List<CaseBean>>() {
                }.getType());
                getView().setCaseList(caseBeans, total);
                break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void getMarkingServiceList(String second_category) {
        // Uses 584 here, unlike 583 in EnterpriseServicePresenter, though both reach the same
        // endpoint. Only the code decides which branch above handles the result.
        getModule().getMarkingServiceList(second_category, 584);
    }

    @Override
    public void getCaseData(int page, int size) {
        // Must stay 585 to match the case branch in the success callback.
        getModule().getCaseData(page, size, 585);
    }
}
