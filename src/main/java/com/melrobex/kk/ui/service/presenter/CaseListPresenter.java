/*
 * Loads one page of cases. getCaseList sends page and size to CaseListModel under code 585. The
 * success callback splits the data into a total and a list and passes both to the view.
 */
package com.melrobex.kk.ui.service.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.service.CaseBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.service.contract.CaseListContract;
import com.melrobex.kk.ui.service.model.CaseListModel;

import java.util.List;

public class CaseListPresenter extends BasePresenter<CaseListContract.Model, CaseListContract.View> implements CaseListContract.Presenter {
    @Override
    protected CaseListContract.Model createModule() {
        return new CaseListModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        if (response.getData() == null)
            return;
        // Expects data shaped like {"total": 12, "list": [...]}. That example gives a total of 12
        // and the list parsed as CaseBean entries.
        JSONObject object = JSONObject.parseObject(response.getData().toString());
        // getInteger returns null when total is missing, and unboxing that null into int throws.
        int total = object.getInteger("total");
        // fastjson hands the list back as a JSON string, and Gson parses it, with the TypeToken
        // supplying the generic element type.
        List<CaseBean> caseBeans = gson.fromJson(object.getString("list"), new TypeToken<List<CaseBean>>() {
        }.getType());
        getView().setCaseList(caseBeans, total);
    }

    @Override
    public void start() {

    }

    @Override
    public void getCaseList(int page, int size) {
        getModule().getCaseList(page, size, 585);
    }
}
