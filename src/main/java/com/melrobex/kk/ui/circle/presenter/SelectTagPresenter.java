/*
 * Loads the tag list, submits selected tag ids and reports an identity through SelectTagModel,
 * passing codes 601, 608 and 657 as the last model argument. onRetrofitRequestSucess handles 601
 * by reading the data as a top-level JSON array of TagBean with Gson, and 657 by notifying the
 * view with no payload.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.TagBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.SelectTagContract;
import com.melrobex.kk.ui.circle.model.SelectTagModel;

import java.util.List;

public class SelectTagPresenter extends BasePresenter<SelectTagContract.Model, SelectTagContract.View> implements SelectTagContract.Presenter {
    @Override
    protected SelectTagContract.Model createModule() {
        return new SelectTagModel(callBack);
    }

    @Override
    public void start() {

    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 657:
                getView().identityRelatedStatus();
                break;
            case 601:
                // The tag data is not wrapped in an object, so the whole data string goes to Gson;
                // a JSON null there gives the view a null list.
                List<TagBean> resultList = (List<TagBean>) gson.fromJson(response.getData().toString(), new TypeToken<List<TagBean>>() {
                }.getType());
                getView().setTagList(resultList);
                break;
        }
    }

    @Override
    public void getTagList() {
        getModule().getTagList(601);
    }

    @Override
    public void selecteTag(List<String> ids) {
        getModule().selecteTag(ids, 608);
    }

    @Override
    public void identityRelatedStatus(String identity) {
        getModule().identityRelatedStatus(identity,657);
    }
}
