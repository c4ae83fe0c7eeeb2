/*
 * Fetches personal and provider identity details. getPersonalInfo sends name, ID card number and
 * phone under code 535, and getProviderFaRenInfo sends a provider id under 546. onRequestSucess
 * parses the 535 reply into a FaRenCardBean but hands the 546 reply to the view as the raw data
 * string, leaving its parsing to the view.
 */
package com.melrobex.kk.ui.wallet.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.wallet.FaRenCardBean;
import com.melrobex.kk.ui.wallet.contract.FaRenAccountInfoContract;
import com.melrobex.kk.ui.wallet.model.FaRenAccountInfoModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class FaRenAccountInfoPresenter extends BasePresenter<FaRenAccountInfoContract.Model, FaRenAccountInfoContract.View> implements FaRenAccountInfoContract.Presenter {


    @Override
    protected FaRenAccountInfoContract.Model createModule() {
        return new FaRenAccountInfoModel(mRequestResult, getContext());
    }

    @Override
    public void start() {

    }

    @Override
    public void getPersonalInfo(String name, String idCard, String phone) {
        getModule().getPersonalInfo(name,idCard,phone,535);
    }

    @Override
    public void getProviderFaRenInfo(String providerID) {
        getModule().getProviderFaRenInfo(providerID,546);
    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {

        JSONObject result = response.get();

        switch (what) {
            //获取个人信息
            case 535: {

                if (result.optString("data") == null) {
                    return;
                }
                // The data value is read back as a string and handed to fastjson, which maps its
                // fields onto FaRenCardBean.
                FaRenCardBean faRenCardBean = JSON.parseObject(result.optString("data"), FaRenCardBean.class);
                getView().setPersonalInfo(faRenCardBean);
            }
            break;

            //获取商户认证信息 根据 providerId
            case 546: {
                if (result.optString("data") == null) {
                    return;
                }
                // The string is passed as received, so any structure inside it must be decoded by
                // the view.
                getView().setProviderFaRenInfo(result.optString("data"));
            }
            break;


        }
    }
}
