/*
 * Presenter for real-name authentication that submits an ID card number and real name through
 * RealNameAuthenticationModel under code 789. The reply data is parsed with fastjson, and its ID
 * card, real name, status and rejection reason are copied into a new RealNameAuthenticationBean
 * for the view.
 */
package com.melrobex.kk.ui.examination.presenter;

import com.alibaba.fastjson.JSONObject;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.examination.RealNameAuthenticationBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.examination.contract.RealNameAuthenticationContract;
import com.melrobex.kk.ui.examination.model.RealNameAuthenticationModel;

public class RealNameAuthenticationPresenter extends BasePresenter<RealNameAuthenticationContract.Model, RealNameAuthenticationContract.View> implements RealNameAuthenticationContract.Presenter {

    public RealNameAuthenticationPresenter() {
        setIsShowLoading(false);
    }

    @Override
    protected RealNameAuthenticationContract.Model createModule() {
        return new RealNameAuthenticationModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        if (requestCode == 789) {
            // This branch expects data to be present, since it calls toString on it directly,
            // unlike the status lookup in the question bank presenter, which checks for null.
            JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
            RealNameAuthenticationBean realNameAuthenticationBean = new RealNameAuthenticationBean();

            String idCard = jsonObject.getString("idCard");
            String realName = jsonObject.getString("realName");

            realNameAuthenticationBean.setIdCard(idCard);
            realNameAuthenticationBean.setRealName(realName);
            // The getString calls return null for absent keys, so a missing name or rejection
            // reason leaves that bean field null, while status is read as an Integer.
            realNameAuthenticationBean.setStatus(jsonObject.getInteger("status"));
            realNameAuthenticationBean.setReasonRejection(jsonObject.getString("reasonRejection"));

            getView().setRealNameAuthenticationResult(realNameAuthenticationBean);
        }
    }

    @Override
    public void toRealNameAuthentication(String idCard, String realName) {
        getModule().toRealNameAuthentication(idCard, realName, 789);
    }

    @Override
    public void start() {

    }
}
