/*
 * Searches circle users and toggles following for a view. getSearchList sends code 611 and
 * followUser sends code 641 to the model. onRetrofitRequestSucess switches on that code: it either
 * turns the reply's "list" into CircleUserBean items for setSearchList, or reads followStatus for
 * setFollowResult.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.CircleUserBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.UserListContract;
import com.melrobex.kk.ui.circle.model.UserListModel;

import java.util.List;

public class UserListPresenter extends BasePresenter<UserListContract.Model, UserListContract.View> implements UserListContract.Presenter {


    @Override
    protected UserListContract.Model createModule() {
        return new UserListModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 611:  //搜索列表
                JSONObject jsonObject3 = JSONObject.parseObject(response.getData().toString());
                // Unlike the trends search, no total is read, so the view receives only the page
                // of users.
                List<CircleUserBean> searchList = gson.fromJson(jsonObject3.getString("list"), new TypeToken<List<CircleUserBean>>(){}.getType());
                getView().setSearchList(searchList);
                break;
            case 641: //添加或取消关注
                int followStatus = JSONObject.parseObject(response.getData().toString()).getInteger("followStatus");
                // The view gets the status from the reply, not the followUserId that was sent.
                getView().setFollowResult(followStatus);
                break;

        }
    }


    @Override
    public void getSearchList(int pageNum, int pageSize, int attentionType, int sortType, String userName, String labelName) {
        // Arguments are passed in the order given, with userName ahead of labelName.
        getModule().getSearchList(pageNum, pageSize,  attentionType,sortType,userName,labelName, 611);
    }

    @Override
    public void followUser(int followUserId, String device) {
        getModule().followUser(followUserId, device, 641);
    }

    @Override
    public void start() {

    }
}
