/*
 * Builds the two requests behind the marking screen: a city-scoped service list and a paged case
 * list. The service list uses the same endpoint and keys as EnterpriseServiceServiceModel. Each
 * request is handed to the base model together with the given request code.
 */
package com.melrobex.kk.ui.service.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.service.contract.MarkingContract;
import com.melrobex.kk.utils.LocationPreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class MarkingModel extends BaseModel implements MarkingContract.Model {
    public MarkingModel(IBaseRequestCallBack iBaseRequestCallBack) {
        setRequestCallBack(iBaseRequestCallBack);
    }

    @Override
    public void getMarkingServiceList(String second_category, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",second_category);
        // The city comes from location preferences at call time.
        map.put("cityName", LocationPreferenceUtils.getPrefsStringValue("city_value"));
        requestByRetrofit(mRetrofitService.getEnterpriseServiceList(map), requestCode);
    }

    @Override
    public void getCaseData(int page, int size, int requestCode) {
        HashMap<String, Object> params = new HashMap<>();
        // Uses the same pageNum and pageSize keys as CaseListModel.
        params.put("pageNum", page);
        params.put("pageSize", size);
        requestByRetrofit(mRetrofitService.getCaseList(params), requestCode);
    }
}
