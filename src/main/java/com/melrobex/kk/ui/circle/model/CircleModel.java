/*
 * Sends paged requests for two circle lists, the user's joined circles and a selected list. Each
 * puts pageNum and pageSize in a map and hands the call, with the caller's requestId, to
 * requestByRetrofit. The constructor registers the callback first.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.CircleContract;

import java.util.HashMap;
import java.util.Map;

public class CircleModel extends BaseModel implements CircleContract.Model {

    public CircleModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void queryMyJoinCircleList(int pageNum, int pageSize, int requestId) {
        // Only paging values are sent; no user id is added here.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.queryMyJoinCircleList(params), requestId);
    }

    @Override
    public void querySelectedCircelList(int pageNum, int pageSize, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.querySelectedCircelList(params), requestId);
    }

}
