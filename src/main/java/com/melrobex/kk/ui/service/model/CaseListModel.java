/*
 * Builds a paged case list request and hands it, with the caller's request code, to the base
 * model's Retrofit helper.
 */
package com.melrobex.kk.ui.service.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.service.contract.CaseListContract;

import java.util.HashMap;
import java.util.Map;

public class CaseListModel extends BaseModel implements CaseListContract.Model{
    public CaseListModel(IBaseRequestCallBack iBaseRequestCallBack) {
        setRequestCallBack(iBaseRequestCallBack);
    }

    @Override
    public void getCaseList(int page, int size, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        // Page and size are sent as pageNum and pageSize, the same keys MarkingModel.getCaseData
        // uses for this endpoint.
        map.put("pageNum",page);
        map.put("pageSize",size);
        requestByRetrofit(mRetrofitService.getCaseList(map), requestCode);
    }
}
