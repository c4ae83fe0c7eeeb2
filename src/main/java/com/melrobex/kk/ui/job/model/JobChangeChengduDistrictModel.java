/*
 * Fetches the district list. The constructor stores the callback through setRequestCallBack, and
 * getChengduDistrictList sends an empty parameter map through the base model's Retrofit service
 * along with the caller's request code.
 */
package com.melrobex.kk.ui.job.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.job.contract.JobChangeChengduDistrictContract;

import java.util.HashMap;
import java.util.Map;

public class JobChangeChengduDistrictModel extends BaseModel implements JobChangeChengduDistrictContract.Model {

    public JobChangeChengduDistrictModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getChengduDistrictList(int requestCode) {
        Map<String,Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.getChengduDistrict(params),requestCode);
    }
}
