/*
 * Loads post feeds and sends search, follow and praise requests for a post list screen.
 * getDataList picks one of five endpoints from listType, and all of them share the same map of the
 * stored userId and paging values. Every request goes to requestByRetrofit with the caller's
 * requestId, using the callback set in the constructor.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.TrendsListContract;
import com.melrobex.kk.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class TrendsListModel extends BaseModel implements TrendsListContract.Model {
    public TrendsListModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getDataList(int pageNum, int pageSize, int listType, int requestId) {
        Map<String, Object> params = new HashMap<>();
        // userId is read from PreferenceUtils when the request is built, so it follows whichever
        // user is stored at that moment.
        params.put("userId", PreferenceUtils.getUserId());
        params.put("pageNum", pageNum);
        // The branches map 0 to hot, 1 to new, 2 to focus, 4 to demand and 99 to the user's own
        // posts. Any other value builds the map but sends no request.
        params.put("pageSize", pageSize);
        // The list type selects which endpoint is queried
        if (listType == 0)
            requestByRetrofit(mRetrofitService.getHotList(params), requestId);
        else if (listType == 1)
            requestByRetrofit(mRetrofitService.getNewList(params), requestId);
        else if (listType == 2)
            requestByRetrofit(mRetrofitService.getFocusList(params), requestId);
        else if (listType == 4)
            requestByRetrofit(mRetrofitService.getDemandList(params), requestId);
        else if (listType == 99)
            requestByRetrofit(mRetrofitService.getMyTreadList(params), requestId);

    }

    @Override
    public void getSearchList(int pageNum, int pageSize, int dataType, int titleType, String queryContent, String uid, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("dataType", dataType);
        // The search sends paging, dataType and queryContent with the stored userId.
        params.put("queryContent", queryContent);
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

    @Override
    public void addPraise(String mainId, int type, int requestId) {
        Map<String, Object> params = new HashMap<>();
        // addPraise and delPraise send the same mainId and type keys and differ only in the
        // endpoint.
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
