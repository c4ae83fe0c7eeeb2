/*
 * Sends set-password and verification-code requests from the view to SetLoginPasswordModel. The
 * model is built with mRequestResult and the context. The code sent with each request (256, 360 or
 * 564) returns as what in onRequestSucess, which calls the matching view callback.
 */
package com.melrobex.kk.ui.login.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.ui.login.contract.SetLoginPasswordContract;
import com.melrobex.kk.ui.login.model.SetLoginPasswordModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class SetLoginPasswordPresenter extends BasePresenter<SetLoginPasswordContract.Model, SetLoginPasswordContract.View> implements SetLoginPasswordContract.Presenter {

    @Override
    protected SetLoginPasswordContract.Model createModule() {
        return new SetLoginPasswordModel(mRequestResult, getContext());
    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {
        switch (what) {
            case 256:
                getView().getCodeSuccess();
                break;
            case 360:
                getView().setLoginPwdWithIDCodeSuccess();
                break;
            case 564:
                getView().setLoginPwdNoIDCodeSuccess();
                break;
        }
    }

    @Override
    public void setLoginPwd(String phone, int type, final String password) {
        // Type 1 sends only the password, with code 564. Any other type also sends the phone, with
        // code 360, which tells the view which of the two callbacks applies.
        if (type == 1) {
            getModule().setLoginPwd(password, 564);
        } else {
            getModule().setLoginPwd(phone, password, 360);
        }
    }

    @Override
    public void getIdentifyCode(String phone, int type) {
        getModule().getIdentifyCode(phone, type, 256);
    }

    @Override public void start() {
    }
}
