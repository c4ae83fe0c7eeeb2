/*
 * Presenter for the TaoCan activity screen. It forwards detail and can-buy requests to
 * TaoCanActivityModel under codes 566 and 569. On a Retrofit reply it picks the bean type by that
 * code, parses the data with fastjson and calls the matching view method. The model gets this
 * presenter's callBack, which is how replies come back here.
 */
package com.melrobex.kk.ui.activity.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.activity.TaoCanActivityDetail;
import com.melrobex.kk.bean.product.IsCanBuyBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.activity.contract.TaoCanActivityContract;
import com.melrobex.kk.ui.activity.model.TaoCanActivityModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class TaoCanActivityPresenter extends BasePresenter<TaoCanActivityContract.Model, TaoCanActivityContract.View> implements TaoCanActivityContract.Presenter {
    @Override
    public void getTaoCanActivityDetail(String id) {
        getModule().getTaoCanActivityDetail(id, 566);
    }

    @Override
    public void isCanBuy(String activityId, int activityType, String skuId, String packageId, int num) {
        getModule().isCanBuy(activityId,activityType,skuId,packageId,num,569);
    }

    @Override
    protected TaoCanActivityContract.Model createModule() {
        return new TaoCanActivityModel(callBack);
    }

    @Override
    protected void onRetrofitRequestSucess(int whait, RetrofitResponse response) {
        if(response.getData()==null){
            return;
        }
        switch (whait){
            case 566:
                TaoCanActivityDetail jsonObject = JSON.parseObject(response.getData().toString(), TaoCanActivityDetail.class);
                getView().setTaoCanActivityDetail(jsonObject);
                break;
            case 569:
                IsCanBuyBean isCanBuyBean = JSON.parseObject(response.getData().toString(), IsCanBuyBean.class);
                getView().dealIsCanBuy(isCanBuyBean);
                break;
        }
    }

    /**
     * Left empty because both requests go through Retrofit, whose replies land in
     * onRetrofitRequestSucess.
     */
    @Override
    public void onRequestSucess(int whait, Response<JSONObject> response) {

    }

    @Override
    public void start() {

    }
}
