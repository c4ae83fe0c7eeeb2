/*
 * Loads a page of topics through SearchCircleModel under code 613 and passes the parsed list
 * together with the server's total count to the view. The response is an object whose "list" field
 * fastjson reads out as a string and Gson turns into TopicBean objects. pageNum and pageSize go to
 * the model unchanged, and no paging state is kept here.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.SearchCircleContract;
import com.melrobex.kk.ui.circle.model.SearchCircleModel;

import java.util.List;

public class SearchCirclePresenter extends BasePresenter<SearchCircleContract.Model, SearchCircleContract.View> implements SearchCircleContract.Presenter {
    @Override
    protected SearchCircleContract.Model createModule() {
        return new SearchCircleModel(callBack);
    }

    @Override
    public void start() {

    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {

        Gson gson = new Gson();
        switch (requestCode) {
            case 613:
                JSONObject object = JSONObject.parseObject(response.getData().toString());
                // A response without "total" throws NullPointerException here when the Integer is
                // unboxed, so the view is not updated.
                int total = object.getInteger("total");
                String list = object.getString("list");
                List<TopicBean> resultList = (List<TopicBean>) gson.fromJson(list, new TypeToken<List<TopicBean>>() {
                }.getType());
                getView().setResultList(resultList, total);
                break;
        }
    }

    @Override
    public void getTopicDataList(int pageNum, int pageSize) {
        getModule().getTopicDataList(pageNum, pageSize, 613);
    }
}
