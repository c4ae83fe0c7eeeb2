/*
 * Builds requests for a category's service list and for ad info. Each is passed with its request
 * code to the base model's Retrofit helper. The service list is also scoped to the city stored in
 * location preferences.
 */
package com.melrobex.kk.ui.service.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.service.contract.EnterpriseServiceContract;
import com.melrobex.kk.utils.LocationPreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class EnterpriseServiceServiceModel extends BaseModel implements EnterpriseServiceContract.Model{
    public EnterpriseServiceServiceModel(IBaseRequestCallBack iBaseRequestCallBack) {
        setRequestCallBack(iBaseRequestCallBack);
    }

    @Override
    public void getEnterpriseServiceList(String second_category, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        // The category is sent under the key "id", not under its own name.
        map.put("id",second_category);
        // The saved city is read on each call, so a changed city takes effect on the next request.
        map.put("cityName", LocationPreferenceUtils.getPrefsStringValue("city_value"));
        requestByRetrofit(mRetrofitService.getEnterpriseServiceList(map), requestCode);
    }

    @Override
    public void getAdInfo(String positionCode, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        // The position code goes under advertPositionCode, the same key SelectedProviderModel
        // uses.
        map.put("advertPositionCode",positionCode);
        requestByRetrofit(mRetrofitService.getAdInfo(map), requestCode);
    }
}
