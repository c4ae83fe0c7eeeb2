/*
 * Fetches user info and shows it: start asks the model for it, and a successful response's data is
 * parsed into a UserBean and handed to the view.
 */
package com.melrobex.kk.ui.home.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.UserBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.home.contract.PersonalHomepageContract;
import com.melrobex.kk.ui.home.model.PersonalHomepageModel;

public class PersonalHomepagePresenter extends BasePresenter<PersonalHomepageContract.Model, PersonalHomepageContract.View> implements PersonalHomepageContract.Presenter {

    @Override
    protected PersonalHomepageContract.Model createModule() {
        // The model gets the inherited callBack, through which it reports request results.
        return new PersonalHomepageModel(callBack);
    }

    @Override
    public void start() {
        getModule().getUserInfo(272);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        // requestCode is not checked, so every successful response here is read as user info; the
        // data is turned into a string and parsed with fastjson.
        UserBean userBean = JSON.parseObject(response.getData().toString(), UserBean.class);
        getView().setUserInfo(userBean);

    }


}
