/*
 * Loads one gift's detail and hands it to the view. getGiftDetail tags the request with code 580.
 * The Retrofit callback checks that code, parses the data with fastjson, and calls the view only
 * when parsing yields a bean.
 */
package com.melrobex.kk.ui.product.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.product.GiftBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.product.contract.GiftDetailContract;
import com.melrobex.kk.ui.product.model.GiftDetailModel;

public class GiftDetailPresenter extends BasePresenter<GiftDetailContract.Model, GiftDetailContract.View> implements GiftDetailContract.Presenter {

    @Override
    protected GiftDetailContract.Model createModule(){
        // Gives the model the base class's Retrofit callback, which is why results arrive in
        // onRetrofitRequestSucess rather than onRequestSucess.
        return new GiftDetailModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse result) {

        // A response without data is dropped before the code is checked, so the view hears
        // nothing.
        if(result.getData() == null){
            return;
        }

        // 580 matches the code sent in getGiftDetail; responses with any other code are ignored.
        if(requestCode == 580){

            // The data is turned back into JSON text and parsed, so fastjson maps it onto
            // GiftBean's fields.
            GiftBean bean = JSON.parseObject(result.getData().toString(), GiftBean.class);

            if(bean != null){
                getView().dealGifProductDetail(bean);
            }
        }
    }

    @Override
    public void getGiftDetail(String spuId) {

        getModule().getGiftDetail(spuId, 580);
    }

    @Override
    public void start() {

    }
}
