/*
 * Loads a list of jobs for the screening view. getJobsBeanList requests it under code 770.
 * onRetrofitRequestSucess parses a reply with that code into JobsBean objects with Gson and hands
 * the list to setJobsBeanList.
 */
package com.melrobex.kk.ui.job.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.job.JobsBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.job.contract.JobsScreeningConditionsContract;
import com.melrobex.kk.ui.job.model.JobsScreeningConditionsModel;

import java.util.List;

public class JobsScreeningConditionsPresenter extends BasePresenter<JobsScreeningConditionsContract.Model, JobsScreeningConditionsContract.View> implements JobsScreeningConditionsContract.Presenter {
    @Override
    protected JobsScreeningConditionsContract.Model createModule() {
        return new JobsScreeningConditionsModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        // Replies under any other code are skipped without calling the view.
        if (requestCode == 770) {
            //解析岗位列表
            List<JobsBean> list = gson.fromJson(response.getData().toString(), new TypeToken<List<JobsBean>>() {
            }.getType());
            getView().setJobsBeanList(list);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void getJobsBeanList() {
        // 770 must stay equal to the code checked in onRetrofitRequestSucess.
        getModule().getJobsBeanList(770);
    }
}
