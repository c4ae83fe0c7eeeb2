/*
 * Fetches one account's balance details. getAccountDetailInfo sends the account id to the model
 * tagged with request code 553, and onRequestSucess, keyed on that same code, turns the reply's
 * data field into a BalanceBean for the view.
 */
package com.melrobex.kk.ui.wallet.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.wallet.BalanceBean;
import com.melrobex.kk.ui.wallet.contract.AccountDetailContract;
import com.melrobex.kk.ui.wallet.model.AccountDetailModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class AccountDetailPresenter extends BasePresenter<AccountDetailContract.Model, AccountDetailContract.View> implements AccountDetailContract.Presenter {


    @Override
    protected AccountDetailContract.Model createModule() {
        return new AccountDetailModel(mRequestResult, getContext());
    }

    @Override
    public void start() {

    }

    @Override
    public void getAccountDetailInfo(String accountId) {
        getModule().getAccountDetailInfo(accountId,553);
    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {
        JSONObject result = response.get();

        switch (what) {

            case 553: {
                // A missing or JSON null data field ends handling here, so the view receives no
                // call rather than an empty bean.
                if (result.isNull("data")) {
                    return;
                }
                BalanceBean balanceBean = JSON.parseObject(result.optString("data"), BalanceBean.class);
                getView().setAccountDetailInfo(balanceBean);

            }
            break;


        }


    }
}
