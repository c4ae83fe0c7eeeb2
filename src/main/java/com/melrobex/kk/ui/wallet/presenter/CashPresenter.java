/*
 * Runs the withdrawal flow. applyWithdrawal and reApplyWithdrawal both call the model's
 * applyWithdrawal and differ only in request code (561 or 565), while withdrawalPay sends the
 * transaction number and check code under 562. onRequestSucess uses the code to pick the result
 * bean and view setter, so both apply paths parse the same WithdrawalApplyResultBean yet reach
 * different view methods.
 */
package com.melrobex.kk.ui.wallet.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.wallet.WithdrawalApplyResultBean;
import com.melrobex.kk.bean.wallet.WithdrawalPayResultBean;
import com.melrobex.kk.ui.wallet.contract.CashContract;
import com.melrobex.kk.ui.wallet.model.CashModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class CashPresenter extends BasePresenter<CashContract.Model, CashContract.View> implements CashContract.Presenter {


    @Override
    protected CashContract.Model createModule() {
        return new CashModel(mRequestResult, getContext());
    }

    @Override
    public void start() {

    }

    @Override
    public void applyWithdrawal(String accountId, String cashAmount) {
        getModule().applyWithdrawal(accountId,cashAmount,561);
    }

    @Override
    public void withdrawalPay(String tranceNum, String checkCode, String providerId) {
        getModule().withdrawalPay(tranceNum,checkCode,providerId,562);
    }

    @Override
    public void reApplyWithdrawal(String accountId, String cashAmount) {
        // Reusing the apply request under code 565 is what sends the reply to
        // setReApplyWithdrawalResult instead of setApplyWithdrawalResult.
        getModule().applyWithdrawal(accountId,cashAmount,565);
    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {
        JSONObject result = response.get();

        switch (what) {

            //申请提现结果
            case 561: {
                // Only an object-valued data field is parsed; a missing, null or non-object one
                // ends handling without a view call. The object is then read back as a string and
                // parsed by fastjson.
                if (result.optJSONObject("data") == null) {
                    return;
                }
                WithdrawalApplyResultBean withdrawalApplyResultBean = JSON.parseObject(result.optString("data"), WithdrawalApplyResultBean.class);

                getView().setApplyWithdrawalResult(withdrawalApplyResultBean);
            }
                break;

            case 562: {
                // Same object check as code 561 before building the payment result.
                if (result.optJSONObject("data") == null) {
                    return;
                }

                WithdrawalPayResultBean withdrawalPayResultBean = JSON.parseObject(result.optString("data"), WithdrawalPayResultBean.class);

                getView().setWithdrawalPayResult(withdrawalPayResultBean);
            }
            break;

            //重新申请提现结果
            case 565: {
                if (result.optJSONObject("data") == null) {
                    return;
                }
                WithdrawalApplyResultBean withdrawalApplyResultBean = JSON.parseObject(result.optString("data"), WithdrawalApplyResultBean.class);

                getView().setReApplyWithdrawalResult(withdrawalApplyResultBean);
            }
                break;

        }
    }
}
