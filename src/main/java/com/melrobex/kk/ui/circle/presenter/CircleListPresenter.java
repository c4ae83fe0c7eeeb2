/*
 * Forwards circle search, join and leave requests from the view to CircleListModel and routes
 * their successful responses back to the view. Each request method passes a fixed code as its last
 * argument, and onRetrofitRequestSucess switches on that same code: 610 for search, 615 for join
 * and 644 for leave. Only the search response carries data; join and leave just notify the view
 * with no payload.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.CircleListContract;
import com.melrobex.kk.ui.circle.model.CircleListModel;

import java.util.List;

public class CircleListPresenter extends BasePresenter<CircleListContract.Model, CircleListContract.View> implements CircleListContract.Presenter {

    @Override
    protected CircleListContract.Model createModule() {
        return new CircleListModel(callBack);
    }

    @Override
    public void start() {

    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 610:
                // The search payload is an object whose "list" field fastjson reads out as a
                // string and Gson turns into CircleBean objects; if "list" is absent, Gson gets
                // null and returns null, so the view receives a null list.
                JSONObject objectss = JSONObject.parseObject(response.getData().toString());
                String listss = objectss.getString("list");
                List<CircleBean> resultList = (List<CircleBean>) gson.fromJson(listss, new TypeToken<List<CircleBean>>() {
                }.getType());
                getView().setSearchList(resultList);
                break;
            case 615:
                getView().setJoinCircleResult();
                break;
            case 644:
                getView().setOutCircleResult();
                break;
        }
    }

    @Override
    public void getSearchList(int type,int pageNum, int pageSize, int sortType, String keyword, String id) {
        getModule().getSearchList(type,pageNum, pageSize, sortType, keyword,id, 610);
    }

    @Override
    public void joinCircle(List<String> ids) {
        getModule().joinCircle(ids, 615);
    }

    @Override
    public void OutCircle(List<String> ids) {
        getModule().OutCircle(ids, 644);
    }
}
