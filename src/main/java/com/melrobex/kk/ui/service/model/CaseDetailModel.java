/*
 * Issues the case detail request through the shared base model's Retrofit helper, which is passed
 * the caller's request code with the call.
 */
package com.melrobex.kk.ui.service.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.service.contract.CaseDetailContract;

import java.util.HashMap;
import java.util.Map;

public class CaseDetailModel extends BaseModel implements CaseDetailContract.Model{
    public CaseDetailModel(IBaseRequestCallBack iBaseRequestCallBack) {
        setRequestCallBack(iBaseRequestCallBack);
    }

    @Override
    public void getCaseDetail(String id, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        // The id is sent under the key "id" as the only request parameter.
        map.put("id",id);
        requestByRetrofit(mRetrofitService.getCaseDetail(map), requestCode);
    }
}
