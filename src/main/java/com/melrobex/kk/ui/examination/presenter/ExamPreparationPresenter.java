/*
 * Presenter for the exam preparation screen that sends two requests through ExamPreparationModel,
 * each tagged with a request code, and handles the replies in onRetrofitRequestSucess by matching
 * the same code. Code 790 carries the user's title detail, parsed with Gson into
 * UserTitleDetailBean, and code 791 carries a bind flag passed to the view as a boolean.
 */
package com.melrobex.kk.ui.examination.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.examination.UserTitleDetailBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.examination.contract.ExamPreparationContract;
import com.melrobex.kk.ui.examination.model.ExamPreparationModel;

public class ExamPreparationPresenter extends BasePresenter<ExamPreparationContract.Model, ExamPreparationContract.View> implements ExamPreparationContract.Presenter {

    public ExamPreparationPresenter(){
        setIsShowLoading(false);
    }

    @Override
    protected ExamPreparationContract.Model createModule() {
        return new ExamPreparationModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        // The data object is turned into a string before parsing, so each branch expects data to
        // be present, and codes other than 790 and 791 are ignored.
        if (requestCode == 790) {
            UserTitleDetailBean userTitleDetailBean = new Gson().fromJson(response.getData().toString(), UserTitleDetailBean.class);
            getView().setUserTitleDetail(userTitleDetailBean);
        } else if (requestCode == 791) {
            JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
            // The "bind" key must be present, because fastjson's boxed Boolean is unboxed into a
            // primitive here.
            boolean result = jsonObject.getBoolean("bind");
            getView().hasBind(result);
        }
    }


    @Override
    public void getUserTitleDetail(String examId, String shopId) {
        getModule().getUserTitleDetail(examId, shopId, 790);
    }

    @Override
    public void hasBind() {
        getModule().hasBind(791);
    }

    @Override
    public void start() {

    }
}
