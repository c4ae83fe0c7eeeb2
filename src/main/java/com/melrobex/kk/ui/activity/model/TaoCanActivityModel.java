/*
 * Builds the form fields for the TaoCan activity detail request and the can-buy check, and hands
 * each Retrofit call to requestByRetrofit with a caller-chosen code. The result returns through
 * the callback registered in the constructor.
 */
package com.melrobex.kk.ui.activity.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.activity.contract.TaoCanActivityContract;

import java.util.HashMap;
import java.util.Map;

public class TaoCanActivityModel extends BaseModel implements TaoCanActivityContract.Model {


    public TaoCanActivityModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getTaoCanActivityDetail(String activityId, int whait) {
        Map<String,Object> maps=new HashMap<>();
        maps.put("id",activityId);
        requestByRetrofit(mRetrofitService.getTaoCanDetail(maps),whait);
    }

    @Override
    public void isCanBuy(String activityId, int activityType, String skuId, String packageId, int num, int whait) {
        Map<String,Object> maps=new HashMap<>();
        maps.put("activityId",activityId);
        maps.put("activityType",activityType);
        maps.put("skuId",skuId);
        maps.put("packageId",packageId);
        maps.put("num",num);
        requestByRetrofit(mRetrofitService.isCanBuy(maps),whait);
    }
}
