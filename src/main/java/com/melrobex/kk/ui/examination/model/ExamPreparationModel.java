/*
 * Builds request parameter maps for the exam preparation screen and hands each retrofit call, with
 * the caller's requestCode, to requestByRetrofit inherited from BaseModel. The constructor
 * registers the callback first, so it is set before any request can be made on an instance.
 */
package com.melrobex.kk.ui.examination.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.examination.contract.ExamPreparationContract;

import java.util.HashMap;
import java.util.Map;

/**********************************************
 * @功能描述： 考试准备
 **********************************************/
public class ExamPreparationModel extends BaseModel implements ExamPreparationContract.Model {
    public ExamPreparationModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void getUserTitleDetail(String answerVersion, String titleId, int requestCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The answer version is sent under the key "getStatus", so the server field name differs
        // from the parameter name.
        paramsMap.put("getStatus", answerVersion);
        paramsMap.put("titleId", titleId);
        requestByRetrofit(mRetrofitService.getUserTitleDetail(paramsMap), requestCode);
    }

    @Override
    public void hasBind(int requestCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The bind check sends an empty map; no parameters are added.
        requestByRetrofit(mRetrofitService.hasBind(paramsMap), requestCode);
    }
}
