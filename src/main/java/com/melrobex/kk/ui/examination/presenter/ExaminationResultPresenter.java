/*
 * Presenter for the exam result screen that requests an answer detail (code 800) and a user title
 * detail (code 790) through ExaminationResultModel. onRetrofitRequestSucess routes each reply by
 * its code, parses the data string with Gson into AnswerDetailBean or UserTitleDetailBean, and
 * passes it to the matching view setter.
 */
package com.melrobex.kk.ui.examination.presenter;

import com.google.gson.Gson;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.examination.AnswerDetailBean;
import com.melrobex.kk.bean.examination.UserTitleDetailBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.examination.contract.ExaminationResultContract;
import com.melrobex.kk.ui.examination.model.ExaminationResultModel;

public class ExaminationResultPresenter extends BasePresenter<ExaminationResultContract.Model, ExaminationResultContract.View> implements ExaminationResultContract.Presenter {

    public ExaminationResultPresenter(){
        setIsShowLoading(false);
    }

    @Override
    protected ExaminationResultContract.Model createModule() {
        return new ExaminationResultModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        if (requestCode == 800) {
            AnswerDetailBean answerDetailBean = new Gson().fromJson(response.getData().toString(), AnswerDetailBean.class);
            getView().setAnswerDetail(answerDetailBean);
        } else if (requestCode == 790) {
            UserTitleDetailBean userTitleDetailBean = new Gson().fromJson(response.getData().toString(), UserTitleDetailBean.class);
            getView().setUserTitleDetail(userTitleDetailBean);
        }
    }

    @Override
    public void getAnswerDetail(String examAnswerId) {
        getModule().getAnswerDetail(examAnswerId, 800);
    }

    @Override
    public void getUserTitleDetail(String examId, String shopId) {
        // The code given here must stay 790 to reach the matching branch in
        // onRetrofitRequestSucess.
        getModule().getUserTitleDetail(examId, shopId, 790);
    }

    @Override
    public void start() {

    }
}
