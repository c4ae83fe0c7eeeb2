/*
 * Sends account verification requests and routes their replies to the view. Each request method
 * passes its arguments to the model with its own request code, and onRequestSucess switches on
 * that code to decode the reply. The payload sits in a data field, read as an object for code 537,
 * a boolean for 544 and 545, and a string for 547.
 */
package com.melrobex.kk.ui.wallet.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.ui.wallet.contract.AccountInformationContract;
import com.melrobex.kk.ui.wallet.model.AccountInformationModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class AccountInformationPresenter extends BasePresenter<AccountInformationContract.Model, AccountInformationContract.View> implements AccountInformationContract.Presenter {


    @Override
    protected AccountInformationContract.Model createModule() {
        return new AccountInformationModel(mRequestResult, getContext());
    }

    @Override
    public void start() {

    }






    @Override
    public void getPersonalCode(String personalTel,String companyid) {
        getModule().getPersonalCode(personalTel,companyid,537);
    }

    @Override
    public void personalConfirm(String tranceNum,String smscode,String providerId) {
        getModule().personalConfirm(tranceNum,smscode,providerId,544);
    }

    @Override
    public void bindCompany(String businessLicense,String taxID,String organizationID,String companyId,String frontIDCard,String revereIDCard,String companyName) {

        getModule().bindCompany(businessLicense,taxID,organizationID,companyId,frontIDCard,revereIDCard,companyName,545);
    }

    @Override
    public void getProviderAllName(String providerID) {
        getModule().getProviderAllName(providerID,547);
    }
    /**
     * 获取企业认证验证码
     * @param companyName
     * @param legalPersonName
     */
    @Override
    public void getCompanyCode(String companyName,String legalPersonName) {
        // No case in onRequestSucess handles code 548, so a reply to this request reaches no view
        // method.
        getModule().getCompanyCode(companyName,legalPersonName,548);
    }


    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {

        JSONObject result = response.get();

        switch (what) {
            //获取个人认证 短信验证码和交易号
            case 537: {
                // optJSONObject gives null when data is missing or not an object, so only a real
                // object reaches the tranceNum read; a missing tranceNum becomes an empty string.
                JSONObject obj = result.optJSONObject("data");
                if (obj==null){
                    return;
                }
                String tranceNum = obj.optString("tranceNum");
                getView().setTranceNum(tranceNum);


            }
            break;
            //个人认证提交认证
            case 544: {
                try {
                    // getBoolean throws when data is absent or not a boolean (the strings "true"
                    // and "false" are accepted), and the catch then returns without notifying the
                    // view.
                    boolean data = result.getBoolean("data");
                    getView().setPersonalConfirmResult(data);
                } catch (Exception e) {
                    return;
                }

            }
            break;

            //提交企业认证信息
            case 545: {
                try {
                    // Same boolean rule as code 544: an unreadable value leaves the view uncalled.
                    boolean data = result.getBoolean("data");
                    getView().setCompanConfirmResult(data);
                } catch (Exception e) {
                    return;
                }
            }
            break;

            //获取商户全称
            case 547: {
                if (result.isNull("data")) {
                    return;
                }
                String tranceNum = result.optString("data");
                getView().setProviderAllName(tranceNum);
            }
            break;

        }

    }
}
