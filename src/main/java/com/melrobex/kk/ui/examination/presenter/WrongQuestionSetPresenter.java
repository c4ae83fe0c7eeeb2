/*
 * Presenter for the wrong-question set, which asks WrongQuestionSetModel for one page of error
 * questions for an exam and type under code 801, then gives the view the parsed list.
 */
package com.melrobex.kk.ui.examination.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.examination.ErrorQuestionBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.examination.contract.WrongQuestionSetContract;
import com.melrobex.kk.ui.examination.model.WrongQuestionSetModel;

import java.util.List;

public class WrongQuestionSetPresenter extends BasePresenter<WrongQuestionSetContract.Model, WrongQuestionSetContract.View> implements WrongQuestionSetContract.Presenter {

    public WrongQuestionSetPresenter() {
        setIsShowLoading(false);
    }

    @Override
    protected WrongQuestionSetContract.Model createModule() {
        return new WrongQuestionSetModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        if (requestCode == 801) {
            JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
            // Only the "list" field is read, so unlike the other paged presenters any total in the
            // data is ignored, and Gson needs the TypeToken to build a typed List of
            // ErrorQuestionBean.
            List<ErrorQuestionBean> errorQuestions = gson.fromJson(jsonObject.getString("list"), new TypeToken<List<ErrorQuestionBean>>(){}.getType());
            getView().setErrorQuestions(errorQuestions);
        }
    }

    @Override
    public void getErrorQuestions(String examId, int type, int page, int limit) {
        // The type, page and limit values are forwarded unchanged, with no checks in the
        // presenter.
        getModule().getErrorQuestions(examId, type, page, limit, 801);
    }

    @Override
    public void start() {

    }
}
