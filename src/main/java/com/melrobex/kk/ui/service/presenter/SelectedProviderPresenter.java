/*
 * Fills a provider selection screen with a recommendation banner and the list of provider types.
 * `start` fires both requests, tagged 336 for the banner and 400 for the types, and
 * `onRetrofitRequestSucess` sends each reply to the matching view setter by its tag. `getAdInfo`
 * reuses tag 336, so a banner for another position takes the same path.
 */
package com.melrobex.kk.ui.service.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.service.ProvideTypeBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.service.contract.SelectedProviderContract;
import com.melrobex.kk.ui.service.model.SelectedProviderModel;

import java.util.List;

public class SelectedProviderPresenter extends BasePresenter<SelectedProviderContract.Model, SelectedProviderContract.View> implements SelectedProviderContract.Presenter {
    @Override
    protected SelectedProviderContract.Model createModule() {
        // The model is built with the inherited `callBack`.
        return new SelectedProviderModel(callBack);
    }

    @Override
    public void start() {
        getModule().getAdInfo("AdCode_Recommend", 336);
        getModule().getProvideType(400);
    }

    @Override
    public void onRetrofitRequestSucess(int what, RetrofitResponse result) {
        Gson gson = new Gson();
        switch (what) {
            case 336:
                // A missing banner payload still reaches the view as null, so the view is told
                // there is no banner.
                if (result.getData() == null) {
                    getView().setBannerData(null);
                    return;
                }
                AdvertisementBean bean = JSON.parseObject(result.getData().toString(), AdvertisementBean.class);
                getView().setBannerData(bean);
                break;
            case 400:
                // A missing type list leaves the view unchanged, unlike the banner case.
                if (result.getData() == null) {
                    return;
                }
                // The anonymous `TypeToken` subclass keeps the generic element type, so Gson
                // builds `ProvideTypeBean` items rather than plain maps.
                List<ProvideTypeBean> typeBeanList = gson.fromJson(result.getData().toString(),
                        new TypeToken<List<ProvideTypeBean>>() {
                        }.getType());
                getView().setProvideType(typeBeanList);
                break;
            default:
                break;

        }
    }

    @Override
    public void getAdInfo(String positionCode) {
        getModule().getAdInfo(positionCode, 336);
    }
}
