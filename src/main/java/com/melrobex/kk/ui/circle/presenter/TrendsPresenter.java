/*
 * Drives the trends screen's recommended-user list and its follow button. getRecommendFollowUser
 * sends code 625 and followUser sends code 641 to the model, and onRetrofitRequestSucess switches
 * on that code. Code 625 parses the paged "list" into InterestPeopleBean items and passes them
 * with the reply's total; code 641 reads the new followStatus.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.InterestPeopleBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.TrendsContract;
import com.melrobex.kk.ui.circle.model.TrendsModel;

import java.util.List;

public class TrendsPresenter extends BasePresenter<TrendsContract.Model, TrendsContract.View> implements TrendsContract.Presenter {


    public TrendsPresenter(){
        // Clears the base presenter's loading flag at construction.
        super.setIsShowLoading(false);
    }

    @Override
    protected TrendsContract.Model createModule() {
        return new TrendsModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 625: //推荐关注
                JSONObject jsonObject5 = JSONObject.parseObject(response.getData().toString());
                int total5 = jsonObject5.getInteger("total");
                List<InterestPeopleBean> attentionList = gson.fromJson(jsonObject5.getString("list"), new TypeToken<List<InterestPeopleBean>>(){}.getType());
                getView().setRecommendFollowUser(attentionList, total5);
                break;
            case 641: //添加或取消关注
                // Only followStatus is read, so the view gets the resulting status, not the user
                // id that followUser sent.
                int followStatus = JSONObject.parseObject(response.getData().toString()).getInteger("followStatus");
                getView().setFollowResult(followStatus);
                break;
        }
    }


    @Override
    public void getRecommendFollowUser(int pageNum, int pageSize) {
        getModule().getRecommendFollowUser(pageNum, pageSize, 625);
    }


    @Override
    public void followUser(int followUserId, String device) {
        // Uses the same code 641 as the follow calls in the other circle presenters, and its reply
        // is parsed the same way.
        getModule().followUser(followUserId, device, 641);
    }



    @Override
    public void start() {

    }
}
