/*
 * Fetches one page of the user's joined circles. It sends pageNum and pageSize with the caller's
 * requestId through requestByRetrofit, after the constructor has registered the callback.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.JoinCircleContract;

import java.util.HashMap;
import java.util.Map;

public class JoinCircleModel extends BaseModel implements JoinCircleContract.Model {

    public JoinCircleModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void queryMyJoinCircleList(int pageNum, int pageSize, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.queryMyJoinCircleList(params), requestId);
    }
}
