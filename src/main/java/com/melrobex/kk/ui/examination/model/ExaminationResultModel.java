/*
 * Builds the requests for the exam result screen and hands each retrofit call, with its
 * requestCode, to requestByRetrofit from BaseModel, after the constructor has registered the
 * callback.
 */
package com.melrobex.kk.ui.examination.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.examination.contract.ExaminationResultContract;

import java.util.HashMap;
import java.util.Map;

/**********************************************
 * @功能描述： 考试结果
 **********************************************/
public class ExaminationResultModel extends BaseModel implements ExaminationResultContract.Model {
    public ExaminationResultModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void getAnswerDetail(String titleId, int requestCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("titleId", Long.valueOf(titleId));
        requestByRetrofit(mRetrofitService.getAnswerDetail(paramsMap), requestCode);
    }

    @Override
    public void getUserTitleDetail(String answerVersion, String titleId, int requestCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The answer version goes out under "getStatus", the same key ExamPreparationModel uses.
        paramsMap.put("getStatus", answerVersion);
        paramsMap.put("titleId", titleId);
        requestByRetrofit(mRetrofitService.getUserTitleDetail(paramsMap), requestCode);
    }
}
