/*
 * Serves a topic list screen with two requests, a keyword search and a paged topic list. Each is
 * built as a parameter map and passed, with the caller's requestId, to requestByRetrofit once the
 * constructor has set the callback.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.TopicListContract;
import com.melrobex.kk.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class TopicListModel extends BaseModel implements TopicListContract.Model {
    public TopicListModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }
    @Override
    public void getSearchList(int pageNum, int pageSize, int dataType, int titleType, String queryContent, String uid, int requestId) {
        // The search sends paging, dataType, titleType and queryContent, plus the userId read from
        // PreferenceUtils when the request is built.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("dataType", dataType);
        params.put("titleType", titleType);
        params.put("queryContent", queryContent);
        params.put("userId", PreferenceUtils.getUserId());
        requestByRetrofit(mRetrofitService.getSearchList(params), requestId);
    }
    @Override
    public void getTopicDataList(int pageNum, int pageSize, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.getTopicDataList(params), requestId);
    }
}
