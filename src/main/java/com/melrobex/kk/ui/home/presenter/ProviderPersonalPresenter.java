/*
 * Fetches a provider's state and shows it: getProviderState asks the model to send the request
 * under code 533, and onRequestSucess matches that code, parses the data field into a
 * ProviderStateBean and passes it to the view. start does nothing, so the request runs only when
 * getProviderState is called.
 */
package com.melrobex.kk.ui.home.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.wallet.ProviderStateBean;
import com.melrobex.kk.ui.home.contract.ProviderPersonalContract;
import com.melrobex.kk.ui.home.model.ProviderPersonalModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class ProviderPersonalPresenter extends BasePresenter<ProviderPersonalContract.Model, ProviderPersonalContract.View> implements ProviderPersonalContract.Presenter {


    @Override
    protected ProviderPersonalContract.Model createModule() {
        return new ProviderPersonalModel(mRequestResult, getContext());
    }

    @Override
    public void start() {

    }


    //  请求成功；判断请求码 做数据的处理
    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> response) {
        JSONObject jsonObject = response.get();
        if (requestCode == 533) {
            // A missing data key or a JSON null value ends handling without touching the view.
            if (jsonObject.isNull("data")) return;
            ProviderStateBean providerStateBean = JSON.parseObject(jsonObject.optString("data"), ProviderStateBean.class);
            getView().setProviderState(providerStateBean);
        }
    }

    @Override
    public void getProviderState(String id) {
        // This code must equal the one checked in onRequestSucess, or the response is ignored.
        getModule().getProviderState(id,533);
    }
}
