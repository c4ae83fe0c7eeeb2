/*
 * Requests the first-level category list for the user's saved city through the base model's
 * Retrofit helper.
 */
package com.melrobex.kk.ui.service.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.service.contract.ServiceClassificationContract;
import com.melrobex.kk.utils.LocationPreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class ServiceClassificationModel extends BaseModel implements ServiceClassificationContract.Model {
    public ServiceClassificationModel(IBaseRequestCallBack iBaseRequestCallBack) {
        setRequestCallBack(iBaseRequestCallBack);
    }

    @Override
    public void getListByFirstCategory(int requestCode) {
        Map<String, Object> map = new HashMap<>();
        // The city is the only parameter. It is read from location preferences at call time, so
        // the list follows the latest stored city.
        map.put("cityName", LocationPreferenceUtils.getPrefsStringValue("city_value"));
        requestByRetrofit(mRetrofitService.getListByFirstCategory(map), requestCode);
    }
}
