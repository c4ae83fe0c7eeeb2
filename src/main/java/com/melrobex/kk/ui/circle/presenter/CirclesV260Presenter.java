/*
 * Loads a paged list of posts into the view and sends praise and follow actions through
 * CirclesV260Model. Each request method hands the model a fixed code that onRetrofitRequestSucess
 * switches on: 786 yields a TreadsBean list plus the "total" count, and 641 yields the new follow
 * status. The constructor calls setIsShowLoading(false) before any request is made.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.TreadsBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.CirclesV260Contract;
import com.melrobex.kk.ui.circle.model.CirclesV260Model;

import java.util.List;

public class CirclesV260Presenter extends BasePresenter<CirclesV260Contract.Model, CirclesV260Contract.View> implements CirclesV260Contract.Presenter {

    public CirclesV260Presenter() {
        setIsShowLoading(false);
    }

    @Override
    protected CirclesV260Contract.Model createModule() {
        return new CirclesV260Model(callBack);
    }

    @Override
    public void start() {

    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {

        Gson gson = new Gson();
        switch (requestCode) {
            case 786:
                // The 786 payload is an object with "total" and a "list" array; the array is taken
                // as a string by fastjson and typed by Gson, and a missing "total" throws
                // NullPointerException on unboxing.
                JSONObject object2 = JSONObject.parseObject(response.getData().toString());
                int total_5 = object2.getInteger("total");
                String list_5 = object2.getString("list");
                List<TreadsBean> resultLis_5 = (List<TreadsBean>) gson.fromJson(list_5, new TypeToken<List<TreadsBean>>() {
                }.getType());
                getView().setCircleList(resultLis_5, total_5);

                break;
            case 641:
                JSONObject objectFollow_1 = JSONObject.parseObject(response.getData().toString());
                // The follow status shown comes from the server response, not from the status
                // argument passed to followUser, so the view reflects what the server reports.
                int followStatus = objectFollow_1.getInteger("followStatus");
                getView().setFollowResult(followStatus);
                break;
        }
    }

    @Override
    public void queryCircleList(int pageNum, int pageSize) {
        getModule().queryCircleList(pageNum, pageSize, 786);
    }

    @Override
    public void addPraise(String moment, int type) {
        getModule().addPraise(moment, type, 645);
    }

    @Override
    public void delPraise(String moment, int type) {
        getModule().delPraise(moment, type, 646);
    }

    @Override
    public void followUser(int status, String userId) {
        getModule().followUser(status, userId, 641);
    }
}
