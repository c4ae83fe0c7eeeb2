/*
 * Serves a user list screen with a keyword search and a follow action. Each is a parameter map
 * passed, with the caller's requestId, to requestByRetrofit once the constructor has set the
 * callback.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.UserListContract;
import com.melrobex.kk.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class UserListModel extends BaseModel implements UserListContract.Model {
    public UserListModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getSearchList(int pageNum, int pageSize, int dataType, int titleType, String queryContent, String uid, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("dataType", dataType);
        params.put("queryContent", queryContent);
        // The userId here is the stored one from PreferenceUtils, whereas followUser sends the
        // userId passed in.
        params.put("userId", PreferenceUtils.getUserId());
        requestByRetrofit(mRetrofitService.getSearchList(params), requestId);
    }
    @Override
    public void followUser(int followFlag, String userId, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("followFlag", followFlag);
        params.put("userId", userId);
        requestByRetrofit(mRetrofitService.followUser(params), requestId);
    }
}
