/*
 * Submits an exam answer. The constructor registers the callback, then toAnswer packs the detail
 * id and the answer list into a map and hands the retrofit answer call, with its requestCode, to
 * requestByRetrofit.
 */
package com.melrobex.kk.ui.examination.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.examination.contract.InTheExamContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**********************************************
 * @功能描述： 正在考试
 **********************************************/
public class InTheExamModel extends BaseModel implements InTheExamContract.Model {
    public InTheExamModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void toAnswer(String detailId, List<String> answer, int requestCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("detailId", detailId);
        // The whole list goes in under one key, so several chosen answers travel together in a
        // single request.
        paramsMap.put("answer", answer);
        requestByRetrofit(mRetrofitService.answer(paramsMap), requestCode);
    }
}
