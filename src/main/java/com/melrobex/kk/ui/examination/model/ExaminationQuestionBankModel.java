/*
 * Builds one paged request and one request with no parameters for the question bank screen,
 * passing each retrofit call and the caller's requestCode to requestByRetrofit from BaseModel. The
 * constructor registers the callback first, so every request made on an instance has it set.
 */
package com.melrobex.kk.ui.examination.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.examination.contract.ExaminationQuestionBankContract;

import java.util.HashMap;
import java.util.Map;

/**********************************************
 * @功能描述： 考题库
 **********************************************/
public class ExaminationQuestionBankModel extends BaseModel implements ExaminationQuestionBankContract.Model {
    public ExaminationQuestionBankModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void queryExaminationQuestionList(String districtId, int pageNum, int pageSize, int requestCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("districtId", districtId);
        // pageNum and pageSize are autoboxed to Integer, so they go into the map as numbers rather
        // than strings.
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.queryExaminationQuestionList(paramsMap), requestCode);
    }

    @Override
    public void getRealNameAuthentication(int requestCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Real-name status is requested with an empty parameter map.
        requestByRetrofit(mRetrofitService.getRealNameAuthentication(paramsMap), requestCode);
    }
}
