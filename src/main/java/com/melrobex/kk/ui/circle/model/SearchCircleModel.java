/*
 * Loads one page of the topic list for circle search by sending pageNum and pageSize to
 * getTopicDataList. The call goes, with the caller's requestId, to requestByRetrofit after the
 * constructor has set the callback.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.SearchCircleContract;

import java.util.HashMap;
import java.util.Map;

public class SearchCircleModel extends BaseModel implements SearchCircleContract.Model {
    public SearchCircleModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getTopicDataList(int pageNum, int pageSize, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.getTopicDataList(params), requestId);
    }
}
