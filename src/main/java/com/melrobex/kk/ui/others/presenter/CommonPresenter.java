/*
 * A presenter with no behaviour: it creates no model, start does nothing, and successful responses
 * are ignored, so a view using it gets no data.
 */
package com.melrobex.kk.ui.others.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class CommonPresenter extends BasePresenter<IBaseModel, IBaseView> {

    @Override
    protected IBaseModel createModule() {
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {

    }
}
