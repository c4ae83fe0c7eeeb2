/*
 * Presenter for the ad banner. It creates AdvBannerModel with its callBack, asks for ads under
 * code 336, and parses the reply's data into an AdvertisementBean for the view.
 */
package com.melrobex.kk.ui.adv.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.adv.contract.AdvBannerContract;
import com.melrobex.kk.ui.adv.model.AdvBannerModel;

public class AdvBannerPresenter extends BasePresenter<AdvBannerContract.Model, AdvBannerContract.View> implements AdvBannerContract.Presenter {
    @Override
    protected AdvBannerContract.Model createModule() {
        return new AdvBannerModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        if (response.getData() == null) {
            getView().setBannerData(null);
            return;
        }
        switch (requestCode) {
            case 336:
                AdvertisementBean advertisementBean = JSON.parseObject(response.getData().toString(), AdvertisementBean.class);
                getView().setBannerData(advertisementBean);
                break;
        }

    }

    @Override
    public void start() {

    }

    @Override
    public void getAvdBanner(String code) {
        // 336 is the code onRetrofitRequestSucess matches to parse the ads.
        getModule().getAvdBanner(code, 336);
    }
}
