/*
 * Builds request parameter maps for the food-safety screen and hands each service call to
 * requestByRetrofit with the caller's request code, so replies reach the callback given at
 * construction.
 */
package com.melrobex.kk.ui.study.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.study.contrat.FoodSafeContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 食品安全数据
 */
public class FoodSafeModel extends BaseModel implements FoodSafeContract.Model {

    /**
     * The presenter passes its callback here, so it is registered before any request method can
     * run.
     */
    public FoodSafeModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void getCourseDetails(int requestCode, long courseId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseId", courseId);
        // The request code is not put in the map; it only tags the reply for the presenter's
        // switch.
        requestByRetrofit(mRetrofitService.getCourseDetails(params), requestCode);
    }

    @Override
    public void getRealNameAuthentication(int requestCode) {
        // The empty map means the request carries no parameters of its own.
        HashMap<String, Object> params = new HashMap<String, Object>();
        requestByRetrofit(mRetrofitService.getRealNameAuthentication(params), requestCode);
    }

    @Override
    public void getRegion(int requestCode) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        requestByRetrofit(mRetrofitService.getRegion(params), requestCode);
    }

    @Override
    public void getFoodSafeData(int requestCode, int districtId) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The int district id is stored as a boxed Integer under the key districtId.
        params.put("districtId", districtId);
        requestByRetrofit(mRetrofitService.getFoodSafeData(params), requestCode);
    }
}
