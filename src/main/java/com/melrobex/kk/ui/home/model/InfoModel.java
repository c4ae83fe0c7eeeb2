/*
 * Builds parameter maps for info lists, search and praise toggling, and hands each Retrofit call
 * with its request code to BaseModel.requestByRetrofit, whose results go to the callback given in
 * the constructor.
 */
package com.melrobex.kk.ui.home.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.home.contract.InfoContract;
import com.melrobex.kk.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class InfoModel extends BaseModel implements InfoContract.Model {

    public InfoModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }


    @Override
    public void getInfoList(String type, int pageNum, int pageSize, int requestCode) {
        Map<String, Object> map = new HashMap<>() ;
        // The type string is sent as categoryId, and pageNum and pageSize go out unchanged.
        map.put("categoryId", type) ;
        map.put("pageNum", pageNum) ;
        map.put("pageSize", pageSize) ;
        requestByRetrofit(mRetrofitService.getInfoList(map), requestCode) ;
    }

    @Override
    public void getSearchList(int pageNum, int pageSize, int dataType, int userCategoryId, String s, String keyword, int requestCode) {
        Map<String, Object> params = new HashMap<>() ;
        params.put("pageNum", pageNum) ;
        params.put("pageSize", pageSize) ;
        params.put("dataType", dataType) ;
        // The search text s is sent as queryContent, and userId is read from preferences at call
        // time rather than taken from the caller.
        params.put("queryContent", s) ;
        params.put("userId", PreferenceUtils.getUserId()) ;
        requestByRetrofit(mRetrofitService.getSearchList(params), requestCode) ;
    }

    @Override
    public void addPraise(String mainId, int type, int requestCode) {
        Map<String, Object> map = new HashMap<>() ;
        // addPraise and delPraise build identical mainId and type maps and differ only in which
        // service method creates the call.
        map.put("mainId", mainId) ;
        map.put("type", type) ;
        requestByRetrofit(mRetrofitService.addPraise(map), requestCode) ;
    }

    @Override
    public void delPraise(String mainId, int type, int requestCode) {
        Map<String, Object> map = new HashMap<>() ;
        map.put("mainId", mainId) ;
        map.put("type", type) ;
        requestByRetrofit(mRetrofitService.delPraise(map), requestCode) ;
    }
}
