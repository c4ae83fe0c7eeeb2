/*
 * Connects a SearchInfomationModel to its view through the inherited callBack; start and both
 * success handlers have empty bodies, so this presenter sends no request and takes no action on
 * any successful response, Retrofit or NoHttp.
 */
package com.melrobex.kk.ui.home.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.home.contract.SearchInfomationContract;
import com.melrobex.kk.ui.home.model.SearchInfomationModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class SearchInfomationPresenter extends BasePresenter<SearchInfomationContract.Model, SearchInfomationContract.View> implements SearchInfomationContract.Presenter {

    @Override
    protected SearchInfomationContract.Model createModule() {
        return new SearchInfomationModel(callBack);
    }

    @Override
    public void start() {

    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {

    }

    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> response) {

    }


}
