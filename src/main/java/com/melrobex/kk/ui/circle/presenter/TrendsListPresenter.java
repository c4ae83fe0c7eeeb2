/*
 * Loads activity feeds for a view and handles follow and like actions. Request methods pass their
 * arguments to the model with a request code. onRetrofitRequestSucess parses replies for the feed
 * (599), the search (643) and a follow toggle (641), and hands each list to the view together with
 * the server's total. Like and unlike send codes 645 and 646, which have no branch, so their
 * success replies do nothing here.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.TreadsBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.TrendsListContract;
import com.melrobex.kk.ui.circle.model.TrendsListModel;

import java.util.List;

public class TrendsListPresenter extends BasePresenter<TrendsListContract.Model, TrendsListContract.View> implements TrendsListContract.Presenter {

    public TrendsListPresenter(){
        // Clears the base presenter's loading flag at construction.
        super.setIsShowLoading(false);
    }

    @Override
    protected TrendsListContract.Model createModule() {
        return new TrendsListModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 599:  //动态列表
                JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
                int total = jsonObject.getInteger("total");
                List<TreadsBean> treadsBeans = gson.fromJson(jsonObject.getString("list"), new TypeToken<List<TreadsBean>>(){}.getType());
                getView().setResultList(treadsBeans,total);
                break;
            case 643:  //搜索列表
                //搜索列表
                JSONObject jsonObject3 = JSONObject.parseObject(response.getData().toString());
                int total3 = jsonObject3.getInteger("total");
                List<TreadsBean> searchList = gson.fromJson(jsonObject3.getString("list"), new TypeToken<List<TreadsBean>>(){}.getType());
                getView().setSearchList(searchList,total3);
                break;
            case 641: //添加或取消关注
                // Reads only followStatus from the reply. The view gets the new status, not the
                // user id, so it must already know which user was toggled.
                int followStatus = JSONObject.parseObject(response.getData().toString()).getInteger("followStatus");
                getView().setFollowResult(followStatus);
                break;
        }
    }



    @Override
    public void getDataList(int pageNum, int pageSize, int type) {
        getModule().getDataList(pageNum, pageSize,  type, 599);
    }

    @Override
    public void getSearchList(int pageNum, int pageSize, int attentionType, int sortType, String titleName, String labelName) {
        getModule().getSearchList(pageNum, pageSize, attentionType, sortType, titleName,labelName, 643);
    }

    @Override
    public void followUser(int followUserId, String device) {
        getModule().followUser(followUserId, device, 641);
    }

    @Override
    public void addPraise(String relatedId,int userId) {
        getModule().addPraise(relatedId,userId,645);
    }

    @Override
    public void delPraise(String relatedId,int userId) {
        getModule().delPraise(relatedId,userId,646);
    }

    @Override
    public void onNetWorkError(int requestCode) {

    }

    @Override
    public void onServiceError(int requestCode) {

    }

    @Override
    public void start() {

    }
}
