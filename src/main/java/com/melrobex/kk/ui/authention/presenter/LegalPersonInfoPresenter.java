/*
 * A presenter with no behaviour: it builds no model, ignores every reply and does nothing on
 * start.
 */
package com.melrobex.kk.ui.authention.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.ui.authention.contract.LegalPersonInfoContract;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class LegalPersonInfoPresenter extends BasePresenter<LegalPersonInfoContract.Model, LegalPersonInfoContract.View> implements LegalPersonInfoContract.Presenter {

    @Override
    protected LegalPersonInfoContract.Model createModule() {
        // The contract's model declares no methods, and null is returned in place of a model.
        return null;
    }
    /*
     * 网络请求成功
     * */
    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> response) {

    }

    @Override
    public void start() {

    }


}
