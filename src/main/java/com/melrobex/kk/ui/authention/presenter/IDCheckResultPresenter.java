/*
 * Fetches the current real-name verification result under code 521 and hands the parsed data to
 * the view.
 */
package com.melrobex.kk.ui.authention.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.authention.AuthenticationResultBean;
import com.melrobex.kk.ui.authention.contract.IDCheckResultContract;
import com.melrobex.kk.ui.authention.model.IDCheckResultModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class IDCheckResultPresenter extends BasePresenter<IDCheckResultContract.Model, IDCheckResultContract.View> implements IDCheckResultContract.Presenter {

    @Override
    protected IDCheckResultContract.Model createModule() {
        return new IDCheckResultModel(mRequestResult, getContext());
    }

    /*
     * 网络请求成功
     * */
    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> response) {
        JSONObject jsonObject = response.get();
        switch (requestCode) {
            case 521:
                AuthenticationResultBean bean = JSON.parseObject(jsonObject.optString("data"), AuthenticationResultBean.class);
                getView().dealAuthenticationResult(bean);
                break;
            default:
                break;
        }
    }

    @Override
    public void start() {

    }

    /*
     * 获取实名认证的结果信息
     * */
    @Override
    public void getRealNameAuthentication() {
        // The model needs no user id, and 521 routes the reply back to onRequestSucess.
        getModule().getRealNameAuthentication(521);
    }

}
