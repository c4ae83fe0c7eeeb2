/*
 * Submits a real name and an ID number for verification under code 520. On success it triggers a
 * reload of the user info and passes the reply's count to the view.
 */
package com.melrobex.kk.ui.authention.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.authention.contract.CertificationContract;
import com.melrobex.kk.ui.authention.model.CertificationModel;
import com.melrobex.kk.utils.PreferenceUtils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class CertificationPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View> implements CertificationContract.Presenter {
    @Override
    protected CertificationContract.Model createModule() {
        return new CertificationModel(mRequestResult, getContext());
    }

    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> response) {
        JSONObject jsonObject = response.get();
        switch (requestCode) {
            case 520:
                //重新获取用户信息
                HttpRequest.getInstance().getUserInfo(PreferenceUtils.getPrefsStringValue("phone_number", "", getContext()), 272);
                // count is 0 when data has no count field, because optInt falls back to 0.
                int count = jsonObject.optJSONObject("data").optInt("count");

                getView().DealAuthenticationResult(count);
                break;
            default:
                break;
        }

    }

    @Override
    public void start() {

    }

    /**
     * 实名认证
     *
     * @param name   真实姓名
     * @param idcard 证件号码
     */
    @Override
    public void RealNameAuthentication(String name, String idcard) {
        // 520 ties the reply to the matching case in onRequestSucess.
        getModule().RealNameAuthentication(name, idcard, 520);
    }

}
