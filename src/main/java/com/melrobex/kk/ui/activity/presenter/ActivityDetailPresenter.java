/*
 * Presenter for the hot activity detail screen. It builds an ActivityDetailModel wired to its own
 * RequestResult and Context, asks for the detail under code 405, and turns the data field of the
 * JSON reply into a HotActivityDetailBean for the view.
 */
package com.melrobex.kk.ui.activity.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.activity.HotActivityDetailBean;
import com.melrobex.kk.ui.activity.contract.ActivityDetailContract;
import com.melrobex.kk.ui.activity.model.ActivityDetailModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class ActivityDetailPresenter extends BasePresenter<ActivityDetailContract.Model, ActivityDetailContract.View> implements ActivityDetailContract.Presenter {


    @Override
    public void onRequestSucess(int whahit, Response<JSONObject> response) {
        JSONObject jsonObject = response.get();
        if(jsonObject.optString("data")==null){
            return;
        }
        HotActivityDetailBean bean = JSON.parseObject(jsonObject.optString("data"), HotActivityDetailBean.class);
        getView().setHotActivityDetail(bean);

    }

    @Override
    protected ActivityDetailContract.Model createModule() {
        return new ActivityDetailModel(mRequestResult,getContext());
    }

    @Override
    public void start() {

    }

    /**
     * Code 405 marks this request; its reply arrives in onRequestSucess.
     */
    @Override
    public void HotActivityDetail(String id) {
        getModule().getHotActivityDetail(id,405);
    }



}
