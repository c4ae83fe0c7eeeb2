/*
 * Drives the enterprise service screen. Requests go to EnterpriseServiceServiceModel with code 583
 * for the service list and 336 for ad info, and the success callback switches on that code. Only
 * the 583 branch reaches the view, where the data is parsed with Gson into EnterpriseServiceBean
 * entries.
 */
package com.melrobex.kk.ui.service.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.service.EnterpriseServiceBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.service.contract.EnterpriseServiceContract;
import com.melrobex.kk.ui.service.model.EnterpriseServiceServiceModel;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseServicePresenter extends BasePresenter<EnterpriseServiceContract.Model, EnterpriseServiceContract.View> implements EnterpriseServiceContract.Presenter {
    @Override
    protected EnterpriseServiceContract.Model createModule() {
        return new EnterpriseServiceServiceModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        // With no data, no branch runs, so the view keeps its current list.
        if (response.getData() == null)
            return;
        // These cases must match the codes used in the two request methods below. Any other code
        // is ignored.
        switch (requestCode) {
            case 336: //广告
                break;
            case 583:
                List<EnterpriseServiceBean> serviceBeanList = new ArrayList<>();
                if (response.getData() != null) {
                    // The TypeToken keeps the List element type, so Gson builds
                    // EnterpriseServiceBean objects rather than maps.
                    serviceBeanList = gson.fromJson(response.getData().toString().toString(), new TypeToken<List<EnterpriseServiceBean>>() {
                    }.getType());
                }
                getView().setServiceList(serviceBeanList);
                break;
        }

    }

    @Override
    public void start() {

    }

    @Override
    public void getEnterpriseServiceList(String second_category) {
        getModule().getEnterpriseServiceList(second_category, 583);
    }

    @Override
    public void getAdInfo(String positionCode) {
        getModule().getAdInfo(positionCode, 336);
    }
}
