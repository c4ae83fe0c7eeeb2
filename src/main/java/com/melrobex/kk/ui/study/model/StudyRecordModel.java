/*
 * Submits punch-card requests: recordCard posts with an empty parameter map and getRecordCards
 * sends the month, each tagged with the caller's request code.
 */
package com.melrobex.kk.ui.study.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.study.contrat.StudyRecordContract;

import java.util.HashMap;
import java.util.Map;

public class StudyRecordModel extends BaseModel implements StudyRecordContract.Model {

    public StudyRecordModel(IBaseRequestCallBack requestCallBack){
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void recordCard(int requestCode) {
        // An empty map is still passed because the service method takes a parameter map.
        HashMap<String, Object> params = new HashMap<String, Object>();
        requestByRetrofit(mRetrofitService.recordCard(params), requestCode);
    }

    @Override
    public void getRecordCards(int requestCode, long punchMonth) {
        Map<String, Object> params = new HashMap<String, Object>();
        // This is the same key StudyDetailsModel uses, so both screens send the month the same
        // way.
        params.put("punchMoth", punchMonth);
        requestByRetrofit(mRetrofitService.getRecordCards(params), requestCode);
    }
}
