/*
 * Builds request parameters for circle search and circle membership changes, and sends each one
 * through the inherited requestByRetrofit tagged with the caller's requestId. The constructor
 * registers the callback before any request method can run. getSearchList always adds the userId
 * read from PreferenceUtils at call time.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.CircleListContract;
import com.melrobex.kk.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleListModel extends BaseModel implements CircleListContract.Model {

    public CircleListModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getSearchList(int pageNum, int pageSize, int dataType, int titleType, String queryContent, String uid, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("dataType", dataType);
        params.put("titleType", titleType);
        params.put("queryContent", queryContent);
        // The userId sent is read from PreferenceUtils when the request is built.
        params.put("userId", PreferenceUtils.getUserId());
        requestByRetrofit(mRetrofitService.getSearchList(params), requestId);
    }

    @Override
    public void joinCircle(List<String> circleIdList, int requestId) {
        Map<String, Object> params = new HashMap<>();
        // The whole list goes under one key, so joining several circles takes a single request.
        params.put("circleIdList", circleIdList);
        requestByRetrofit(mRetrofitService.joinCircle(params), requestId);
    }

    @Override
    public void OutCircle(List<String> circleIdList, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("circleIdList", circleIdList);
        requestByRetrofit(mRetrofitService.outCircle(params), requestId);
    }
}
