/*
 * Presenter for the find page: it asks FindModel for ad info and categories, each under its own
 * what code, and sends each reply back to the view by that code. Retrofit replies arrive in
 * onRetrofitRequestSucess, which turns the data into beans before handing them to the view.
 */
package com.melrobex.kk.ui.home.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.find.CategoryBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.home.contract.FindContract;
import com.melrobex.kk.ui.home.model.FindModel;

import java.util.List;

public class FindPresenter extends BasePresenter<FindContract.Model, FindContract.View> implements FindContract.Presenter {
    @Override
    protected FindContract.Model createModule() {
        // The base presenter's callBack is given to the model, which is how replies reach
        // onRetrofitRequestSucess.
        return new FindModel(callBack);
    }

    @Override
    public void start() {

    }

    @Override
    public void getAdInfo(String adCode) {
        getModule().getAdInfo(adCode, 777);
    }

    @Override
    public void getCategory() {
        getModule().getCategory(803);
    }

    @Override
    protected void onRetrofitRequestSucess(int what, RetrofitResponse response) {
        // 803 and 777 are the codes passed in getCategory and getAdInfo; replies with any other
        // code are ignored.
        switch (what) {
            case 803:
                // Gson parses the string form of data as a JSON array of CategoryBean.
                List<CategoryBean> list = new Gson().fromJson(response.getData().toString(), new TypeToken<List<CategoryBean>>() {}.getType());
                getView().setCategoryData(list);
                break;
            case 777:
                // Null data still reaches the view as a null banner, so the view gets a call for
                // every ad reply, even an empty one.
                if (response.getData() == null) {
                    getView().setBannerData(null);
                } else {
                    AdvertisementBean bean = JSON.parseObject(response.getData().toString(), AdvertisementBean.class);
                    getView().setBannerData(bean);
                }
                break;
        }
    }
}
