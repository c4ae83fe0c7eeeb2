/*
 * Fetches the first-level service categories and hands them to the view. `start` sends one request
 * tagged 596. Any successful reply is parsed as a list of `ClassificationBean`, whatever its tag.
 */
package com.melrobex.kk.ui.service.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.service.ClassificationBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.service.contract.ServiceClassificationContract;
import com.melrobex.kk.ui.service.model.ServiceClassificationModel;

import java.util.List;

public class ServiceClassificationPresenter extends BasePresenter<ServiceClassificationContract.Model, ServiceClassificationContract.View>
        implements ServiceClassificationContract.Presenter{
    @Override
    protected ServiceClassificationContract.Model createModule() {
        return new ServiceClassificationModel(callBack);
    }

    @Override
    public void start() {
        getModule().getListByFirstCategory(596);
    }

    @Override
    public void onRetrofitRequestSucess(int what, RetrofitResponse result) {
        Gson gson = new Gson();
        // No data means no view update, so the view keeps whatever categories it last showed.
        if (result.getData() == null) {
            return;
        }
        // The `TypeToken` keeps the list's element type, so Gson fills `ClassificationBean`
        // objects for `setFirstCategory`.
        List<ClassificationBean> type = gson.fromJson(result.getData().toString(),
                new TypeToken<List<ClassificationBean>>() {
                }.getType());
        getView().setFirstCategory(type);
    }
}
