/*
 * Sends the requests for the book list screens: the list by id, a keyword search and a paged list
 * by type. Each method fills a parameter map and sends it through one mRetrofitService call. That
 * call goes, with the caller's requestId, to requestByRetrofit after the constructor has set the
 * callback.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.TreasureBookContract;

import java.util.HashMap;
import java.util.Map;

public class TreasureBookModel extends BaseModel implements TreasureBookContract.Model {
    public TreasureBookModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void queryTreasureBookList(String id, int isFirst, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // isFirst is sent as given; this call carries no paging values.
        params.put("isFirst", isFirst);
        requestByRetrofit(mRetrofitService.queryTreasureBookList(params), requestId);
    }

    @Override
    public void getSearchList(int pageNum, int pageSize, int dataType, String queryContent, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("dataType", dataType);
        params.put("queryContent", queryContent);
        // The keyword search goes to getTreasureBookListByKeyword without any user id.
        requestByRetrofit(mRetrofitService.getTreasureBookListByKeyword(params), requestId);
    }

    @Override
    public void queryBookListByType(String id, int pageNum, int pageSize, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.queryBookListByType(params), requestId);
    }
}
