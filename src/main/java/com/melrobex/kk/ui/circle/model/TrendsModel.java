/*
 * Loads pages of recommended users to follow and sends follow requests. Each is a parameter map
 * handed, with the caller's requestId, to requestByRetrofit after the constructor has set the
 * callback.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.TrendsContract;

import java.util.HashMap;
import java.util.Map;

public class TrendsModel extends BaseModel implements TrendsContract.Model {
    public TrendsModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getRecommendFollowUser(int pageNum, int pageSize, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.getRecommendFollowUser(params), requestId);
    }

    @Override
    public void followUser(int followFlag, String userId, int requestId) {
        Map<String, Object> params = new HashMap<>();
        // followFlag and the target userId are sent unchanged; this userId is the argument, not
        // the stored one.
        params.put("followFlag", followFlag);
        params.put("userId", userId);
        requestByRetrofit(mRetrofitService.followUser(params), requestId);
    }
}
