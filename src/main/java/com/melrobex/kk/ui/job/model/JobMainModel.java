/*
 * Model behind the job main screen. The constructor registers the request callback with the base
 * model. Each method builds a parameter map, gets the matching call from mRetrofitService and
 * passes it to requestByRetrofit with the caller's request code. The caller tells responses apart
 * by these codes.
 */
package com.melrobex.kk.ui.job.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.job.contract.JobMainContract;

import java.util.HashMap;
import java.util.Map;

public class JobMainModel extends BaseModel implements JobMainContract.Model {


    public JobMainModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getIsPublishFindWork(int requestCode) {
        Map<String,Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.getIsPublishFindWork(params),requestCode);
    }

    @Override
    public void queryUserOldHire(int requestCode) {
        Map<String,Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.queryUserOldHire(params),requestCode);
    }

    @Override
    public void getConsultantList(int requestCode) {
        Map<String,Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.getConsultantList(params),requestCode);
    }

    @Override
    public void getAdInfo(String advertPositionCode, int requestCode) {
        Map<String,Object> params = new HashMap<>();
        // This is the only method here that sends a parameter; the other five send an empty map.
        params.put("advertPositionCode",advertPositionCode);
        requestByRetrofit(mRetrofitService.getAdInfo(params),requestCode);
    }

    @Override
    public void getUserInfo(int requestCode) {
        Map<String,Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.getUserInfo(params),requestCode);
    }

    @Override
    public void getLoginUserJobInfo(int requestCode) {
        Map<String,Object> params = new HashMap<>();
        // The method name and the service method name differ: getLoginUserJobInfo uses the
        // service's getUserJobInfo.
        requestByRetrofit(mRetrofitService.getUserJobInfo(params),requestCode);
    }

}
