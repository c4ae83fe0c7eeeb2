/*
 * Loads pages of a circle feed and sends follow and praise actions. Each method builds a parameter
 * map and passes it, with the caller's requestId, to requestByRetrofit. The callback from the
 * constructor is registered before any request. addPraise and delPraise send the same two keys and
 * differ only in the endpoint.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.CirclesV260Contract;

import java.util.HashMap;
import java.util.Map;

public class CirclesV260Model extends BaseModel implements CirclesV260Contract.Model {
    public CirclesV260Model(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }


    @Override
    public void queryCircleList(int pageNum, int pageSize, int requestId) {
        // The page is fetched through the queryDynamicList endpoint with just paging values.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.queryDynamicList(params), requestId);
    }

    @Override
    public void followUser(int followFlag, String userId, int requestId) {
        Map<String, Object> params = new HashMap<>();
        // followFlag is sent as given and does not change which endpoint is called.
        params.put("followFlag", followFlag);
        params.put("userId", userId);
        requestByRetrofit(mRetrofitService.followUser(params), requestId);
    }

    @Override
    public void addPraise(String mainId, int type, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mainId", mainId);
        params.put("type", type);
        requestByRetrofit(mRetrofitService.addPraise(params), requestId);
    }

    @Override
    public void delPraise(String mainId, int type, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mainId", mainId);
        params.put("type", type);
        requestByRetrofit(mRetrofitService.delPraise(params), requestId);
    }
}
