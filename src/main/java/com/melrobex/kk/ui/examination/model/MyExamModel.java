/*
 * Requests one page of the user's exams. The constructor registers the callback, then
 * queryMyExamsList puts pageNum and pageSize into a map and passes the retrofit call, with its
 * requestCode, to requestByRetrofit from BaseModel.
 */
package com.melrobex.kk.ui.examination.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.examination.contract.MyExamContract;

import java.util.HashMap;
import java.util.Map;

/**********************************************
 * @功能描述： 我 - 我的考试
 **********************************************/
public class MyExamModel extends BaseModel implements MyExamContract.Model {
    public MyExamModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void queryMyExamsList(int pageNum, int pageSize, int requestCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        // No filter is sent; paging is the only parameter.
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.queryMyExamsList(paramsMap), requestCode);
    }
}
