/*
 * Requests the job bean list. The constructor registers the callback, and the one method sends an
 * empty parameter map through the base model's Retrofit service, tagged with the caller's request
 * code.
 */
package com.melrobex.kk.ui.job.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.job.contract.JobsScreeningConditionsContract;

import java.util.HashMap;
import java.util.Map;

public class JobsScreeningConditionsModel extends BaseModel implements JobsScreeningConditionsContract.Model {
    public JobsScreeningConditionsModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getJobsBeanList(int requestCode) {
        Map<String,Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.getJobsBeanList(params),requestCode);
    }
}
