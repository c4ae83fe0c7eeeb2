/*
 * Model for the search screen. The constructor registers the request callback with the base model,
 * and getQueryUserShowTab asks the Retrofit service which tab to show the user.
 */
package com.melrobex.kk.ui.job.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.job.contract.SearchRecruitAndWorkContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchRecruitAndWorkModel extends BaseModel implements SearchRecruitAndWorkContract.Model {

    public SearchRecruitAndWorkModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getQueryUserShowTab(int requestCode) {
        // No parameters are sent, so the map stays empty.
        Map<String,Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.queryUserShowTab(params),requestCode);
    }

    @Override
    public void getSerachRecruitList(String searchStr, int pageNum, int pageSize, List<Integer> jobList, int minSalary, int maxSalary, int requestCode) {

    }

    @Override
    public void getSerachWorkList(String searchStr, List<Integer> jobs, int pageNum, int pageSize, int requestCode) {

    }
}
