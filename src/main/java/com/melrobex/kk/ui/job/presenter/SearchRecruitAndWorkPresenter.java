/*
 * Asks the model which tab to show the user. getQueryUserShowTab sends request code 773.
 * onRetrofitRequestSucess parses the reply data as a JSON object, reads its tabNum field and
 * passes the value to setUserShowTab.
 */
package com.melrobex.kk.ui.job.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.job.contract.SearchRecruitAndWorkContract;
import com.melrobex.kk.ui.job.model.SearchRecruitAndWorkModel;

import java.util.List;

public class SearchRecruitAndWorkPresenter extends BasePresenter<SearchRecruitAndWorkContract.Model, SearchRecruitAndWorkContract.View>
        implements SearchRecruitAndWorkContract.Presenter {
    @Override
    protected SearchRecruitAndWorkContract.Model createModule() {
        return new SearchRecruitAndWorkModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        // The data is parsed before the code is checked, so any reply reaching this handler has to
        // be a JSON object.
        JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
        switch (requestCode) {
            case 773:
                // Only code 773 updates the view; replies under other codes are parsed and then
                // ignored.
                int userShowTab = jsonObject.getInteger("tabNum");
                getView().setUserShowTab(userShowTab);
                break;
                default:
                    break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void getQueryUserShowTab() {
        // 773 must equal the case label above for the tab value to reach the view.
        getModule().getQueryUserShowTab(773);
    }

    @Override
    public void getSerachRecruitList(String searchContent, int pageNum, int pageSize, List<Integer> defaultFilter, int displayType, int sortFlag) {

    }

    @Override
    public void getSerachWorkList(String searchContent, List<Integer> defaultFilter, int pageNum, int pageSize) {

    }
}
