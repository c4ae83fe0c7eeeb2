/*
 * Loads two lists of circles for the view through CircleModel: the circles the user has joined
 * (code 616) and a selected list (code 617). Both responses are objects with a "list" array, which
 * fastjson reads out as a string and Gson converts to CircleBean objects. Only the 617 result also
 * passes the server's "total" count to the view. The constructor calls setIsShowLoading(false)
 * before any request is made.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.CircleContract;
import com.melrobex.kk.ui.circle.model.CircleModel;

import java.util.List;

public class CirclePresenter extends BasePresenter<CircleContract.Model, CircleContract.View> implements CircleContract.Presenter {

    public CirclePresenter() {
        setIsShowLoading(false);
    }

    @Override
    protected CircleContract.Model createModule() {
        return new CircleModel(callBack);
    }

    @Override
    public void start() {

    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 616:
                JSONObject objectss = JSONObject.parseObject(response.getData().toString());
                String listss = objectss.getString("list");
                List<CircleBean> resultListss = (List<CircleBean>) gson.fromJson(listss, new TypeToken<List<CircleBean>>() {
                }.getType());
                getView().setMyJoinCircleList(resultListss);
                break;
            case 617:
                JSONObject object = JSONObject.parseObject(response.getData().toString());
                // getInteger returns an Integer, so a response without "total" throws
                // NullPointerException when it is unboxed here, before the view is called.
                int total = object.getInteger("total");
                String list = object.getString("list");
                List<CircleBean> resultList = (List<CircleBean>) gson.fromJson(list, new TypeToken<List<CircleBean>>() {
                }.getType());
                getView().setSelectedCircelList(resultList,total);
                break;

        }
    }

    @Override
    public void queryMyJoinCircleList(int pageNum, int pageSize) {
        // pageNum and pageSize go to the model unchanged; the presenter keeps no paging state of
        // its own.
        getModule().queryMyJoinCircleList(pageNum, pageSize, 616);
    }

    @Override
    public void querySelectedCircelList(int pageNum, int pageSize) {
        getModule().querySelectedCircelList(pageNum, pageSize, 617);
    }
}
