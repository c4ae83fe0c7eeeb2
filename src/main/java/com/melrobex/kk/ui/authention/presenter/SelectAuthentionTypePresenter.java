/*
 * Requests the number of shops under code 518 and passes the integer in the reply's data field to
 * the view.
 */
package com.melrobex.kk.ui.authention.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.ui.authention.contract.SelectAuthentionTypeContract;
import com.melrobex.kk.ui.authention.model.SelectAuthentionModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class SelectAuthentionTypePresenter extends BasePresenter<SelectAuthentionTypeContract.Model, SelectAuthentionTypeContract.View> implements SelectAuthentionTypeContract.Presenter {
    @Override
    protected SelectAuthentionTypeContract.Model createModule() {
        return new SelectAuthentionModel(mRequestResult, getContext());
    }

    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> response) {
        JSONObject jsonObject = response.get();
        switch (requestCode) {
            case 518:
                // The starting value of 0 never reaches the view, because the view is called only
                // after getInt succeeds.
                int automalShopNumber = 0;
                // getInt throws when data is missing or is not a number. The catch then skips the
                // view update, and it also swallows any exception thrown by setShopNumber.
                try {
                    automalShopNumber = jsonObject.getInt("data");
                    getView().setShopNumber(automalShopNumber);
                } catch (Exception ignored) {
                    break;
                }
                break;
            default:
                break;

        }

    }

    @Override
    public void start() {

    }

    //获取可认证店铺的数量
    @Override
    public void GetShopNumber() {
        // 518 is the code matched in onRequestSucess.
        getModule().GetShopNumber(518);
    }

}
