/*
 * Drives the main job screen. Each public request method asks the model for one piece of data
 * under its own fixed request code. onRetrofitRequestSucess switches on that code to parse the
 * reply and push it to the matching view method. Publish status and earlier-hire data are read
 * field by field with fastjson, the consultant list is built with Gson, and banner, user and
 * user-job data are mapped straight to beans. Codes without a case are ignored.
 */
package com.melrobex.kk.ui.job.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.UserBean;
import com.melrobex.kk.bean.UserJobBean;
import com.melrobex.kk.bean.job.ConsultantBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.job.contract.JobMainContract;
import com.melrobex.kk.ui.job.model.JobMainModel;

import java.util.List;

public class JobMainPresenter extends BasePresenter<JobMainContract.Model, JobMainContract.View> implements JobMainContract.Presenter {
    @Override
    public void start() {

    }

    @Override
    protected JobMainContract.Model createModule() {
        return new JobMainModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        switch (requestCode) {
            case 661:
                JSONObject jsonObject_find_work = JSONObject.parseObject(response.getData().toString());
                // Only the isPublish flag is read from the data object; any other fields in it are
                // not used.
                boolean isPublish = jsonObject_find_work.getBoolean("isPublish");
                getView().setIsPublishFindWork(isPublish);
                break;
            case 772:
                JSONObject jsonObject_query_user_old_hire = JSONObject.parseObject(response.getData().toString());
                // The hire id and the numeric type field are handed together to toOldHire, which
                // takes the type as its identity flag.
                String hireId = jsonObject_query_user_old_hire.getString("id");
                int identityFlag = jsonObject_query_user_old_hire.getInteger("type");
                getView().toOldHire(hireId,identityFlag);
                break;
            case 776:
                //解析顾问列表
                Gson gson = new Gson();
                List<ConsultantBean> list = gson.fromJson(response.getData().toString(), new TypeToken<List<ConsultantBean>>() {
                }.getType());
                getView().updateConsultantList(list);
                break;
            case 777:
                // This is the only case that checks for missing data. A null payload is passed to
                // setBannerData as null instead of being parsed, and return leaves the method at
                // once.
                if (response.getData() == null) {
                    getView().setBannerData(null);
                    return;
                }
                AdvertisementBean advertisementBean = JSON.parseObject(response.getData().toString(), AdvertisementBean.class);
                getView().setBannerData(advertisementBean);
                break;
            case 784:
                UserBean userBean = JSON.parseObject(response.getData().toString(), UserBean.class);
                getView().updateUserInfo(userBean);
                break;
            case 785:
                UserJobBean userJobBean = JSON.parseObject(response.getData().toString(), UserJobBean.class);
                getView().updateUserJobInfo(userJobBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void getIsPublishFindWork() {
        // Each request method passes a fixed code that must equal a case label in
        // onRetrofitRequestSucess; a code with no case produces no view update.
        getModule().getIsPublishFindWork(661);
    }

    @Override
    public void queryUserOldHire() {
        getModule().queryUserOldHire(772);
    }

    @Override
    public void getConsultantList() {
        getModule().getConsultantList(776);
    }

    @Override
    public void getAdInfo(String positionCode) {
        // The ad position code is forwarded unchanged, and the reply comes back under 777 for the
        // banner case.
        getModule().getAdInfo(positionCode, 777);
    }

    @Override
    public void getUserInfo() {
        getModule().getUserInfo(784);
    }

    @Override
    public void getLoginUserJobInfo() {
        getModule().getLoginUserJobInfo(785);
    }
}
