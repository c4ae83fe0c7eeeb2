/*
 * Fetches a list of districts and hands it to the view. getChengduDistrictList asks the model for
 * it under request code 769. When a successful reply with that code arrives,
 * onRetrofitRequestSucess parses its data with Gson into ChengduDistrictBean objects and passes
 * the list to setChengduDistrictList.
 */
package com.melrobex.kk.ui.job.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.job.ChengduDistrictBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.job.contract.JobChangeChengduDistrictContract;
import com.melrobex.kk.ui.job.model.JobChangeChengduDistrictModel;

import java.util.List;

public class JobChangeChengduDistrictPresenter extends BasePresenter<JobChangeChengduDistrictContract.Model, JobChangeChengduDistrictContract.View> implements JobChangeChengduDistrictContract.Presenter {
    @Override
    protected JobChangeChengduDistrictContract.Model createModule() {
        return new JobChangeChengduDistrictModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        // Replies carrying any other request code are ignored and the view is not touched.
        if (requestCode == 769) {
            //解析成都区域列表
            List<ChengduDistrictBean> list = gson.fromJson(response.getData().toString(), new TypeToken<List<ChengduDistrictBean>>() {
            }.getType());
            getView().setChengduDistrictList(list);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void getChengduDistrictList() {
        // 769 must stay equal to the code checked in onRetrofitRequestSucess, or the parsed list
        // never reaches the view.
        getModule().getChengduDistrictList(769);
    }
}
