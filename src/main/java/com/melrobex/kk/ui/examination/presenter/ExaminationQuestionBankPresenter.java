/*
 * Presenter for the question bank screen, sending a paged question search (code 787) and a
 * real-name status lookup (code 788) through ExaminationQuestionBankModel. Replies come back to
 * onRetrofitRequestSucess, which picks the branch by request code, builds beans from the JSON data
 * with fastjson and Gson, and hands them to the view.
 */
package com.melrobex.kk.ui.examination.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.examination.ExaminationQuestionListBean;
import com.melrobex.kk.bean.examination.RealNameAuthenticationBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.examination.contract.ExaminationQuestionBankContract;
import com.melrobex.kk.ui.examination.model.ExaminationQuestionBankModel;

import java.util.List;

public class ExaminationQuestionBankPresenter extends BasePresenter<ExaminationQuestionBankContract.Model, ExaminationQuestionBankContract.View> implements ExaminationQuestionBankContract.Presenter {

    public ExaminationQuestionBankPresenter(){
        setIsShowLoading(false);
    }

    @Override
    protected ExaminationQuestionBankContract.Model createModule() {
        return new ExaminationQuestionBankModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        // A new Gson instance is created for every reply, even for code 788, which does not use
        // it.
        Gson gson = new Gson();
        if (requestCode == 787) {
            JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
            // The "total" key must exist, since fastjson's Integer is unboxed into int, and the
            // "list" field is then read as a JSON string and parsed by Gson into typed beans
            // through a TypeToken.
            int total = jsonObject.getInteger("total");
            List<ExaminationQuestionListBean> examinationQuestionList = gson.fromJson(jsonObject.getString("list"), new TypeToken<List<ExaminationQuestionListBean>>(){}.getType());
            getView().setExaminationQuestionList(examinationQuestionList, total);
        } else if (requestCode == 788) {
            RealNameAuthenticationBean realNameAuthenticationBean = new RealNameAuthenticationBean();
            // Unlike the 787 branch, null data is handled here: the view still receives a bean,
            // with status set to 3 and no ID card.
            if (response.getData() != null) {
                JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());

                String idCard = jsonObject.getString("idCard");

                realNameAuthenticationBean.setIdCard(idCard);
                realNameAuthenticationBean.setStatus(jsonObject.getInteger("status"));
            } else {
                realNameAuthenticationBean.setStatus(3);
            }

            getView().setRealNameAuthentication(realNameAuthenticationBean);
        }
    }

    @Override
    public void queryExaminationQuestionList(String question, int page, int limit) {
        // Page and limit are passed through unchanged, with no range checks in the presenter.
        getModule().queryExaminationQuestionList(question, page, limit, 787);
    }

    @Override
    public void getRealNameAuthentication() {
        getModule().getRealNameAuthentication(788);
    }

    @Override
    public void start() {

    }
}
