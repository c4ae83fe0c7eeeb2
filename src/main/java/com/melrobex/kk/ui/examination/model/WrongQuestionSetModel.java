/*
 * Fetches a page of wrong questions for one title. The constructor registers the callback, then
 * getErrorQuestions puts the title id, order, page number and page size into a map and hands the
 * retrofit call, with its requestCode, to requestByRetrofit from BaseModel.
 */
package com.melrobex.kk.ui.examination.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.examination.contract.WrongQuestionSetContract;

import java.util.HashMap;
import java.util.Map;

/**********************************************
 * @功能描述： 错题集
 **********************************************/
public class WrongQuestionSetModel extends BaseModel implements WrongQuestionSetContract.Model {
    public WrongQuestionSetModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void getErrorQuestions(String titleId, int order, int pageNum, int pageSize, int requestCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("titleId", titleId);
        // order is sent as a number exactly as given; no range is checked here.
        paramsMap.put("order", order);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.getErrorQuestions(paramsMap), requestCode);
    }
}
