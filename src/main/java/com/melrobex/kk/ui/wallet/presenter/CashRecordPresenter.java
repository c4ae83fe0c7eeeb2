/*
 * Loads one page of withdrawal records. getCashRecordList passes the account id, page number and
 * page size to the model under code 560, and onRequestSucess unpacks the paged reply into beans
 * plus the server's total count for the view.
 */
package com.melrobex.kk.ui.wallet.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.wallet.CashRecordBean;
import com.melrobex.kk.ui.wallet.contract.CashRecordContract;
import com.melrobex.kk.ui.wallet.model.CashRecordModel;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CashRecordPresenter extends BasePresenter<CashRecordContract.Model, CashRecordContract.View> implements CashRecordContract.Presenter {


    @Override
    protected CashRecordContract.Model createModule() {
        return new CashRecordModel(mRequestResult, getContext());
    }

    @Override
    public void start() {

    }

    @Override
    public void getCashRecordList(String accountId, int currentPage, int pageSize) {
        getModule().getCashRecordList(accountId,currentPage,pageSize,560);
    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {
        JSONObject result = response.get();

        switch (what) {

            //提现记录列表
            case 560: {
                if (result.optJSONObject("data") == null) {
                    return;
                }
                JSONObject data=result.optJSONObject("data");
                // The page sits in data.list and the overall row count in data.total; optInt
                // yields 0 when total is absent.
                JSONArray array=data.optJSONArray("list");
                int totalCount = data.optInt("total");
                List<CashRecordBean> list=new ArrayList<>();

                // A missing or empty list still reaches the view as an empty list. For example,
                // three list entries with total 25 give three beans and a count of 25.
                if (array!=null&&array.length()>0){

                    for (int i = 0; i < array.length(); i++) {
                        CashRecordBean cashRecordBean = JSON.parseObject(array.optString(i), CashRecordBean.class);
                        list.add(cashRecordBean);
                    }
                }
                getView().setCashRecordList(list,totalCount);
            }
            break;


        }
    }
}
