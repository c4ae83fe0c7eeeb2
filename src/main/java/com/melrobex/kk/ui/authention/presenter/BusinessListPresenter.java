/*
 * Loads shops or providers into one list of BusinessBean for the view, and fetches a single
 * provider's audit result. Each public call sends a fixed request code through the model: 519 for
 * shops, 529 for providers and 530 for a provider check. onRequestSucess switches on that code to
 * parse the reply. Shop and provider entries are both mapped to a name, an image URL, a string id
 * and a status, so the view's setBusinessList handles both kinds the same way.
 */
package com.melrobex.kk.ui.authention.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.authention.BusinessBean;
import com.melrobex.kk.bean.authention.ProviderInfoBean;
import com.melrobex.kk.bean.authention.ShopInfoBean;
import com.melrobex.kk.ui.authention.contract.BusinessListContract;
import com.melrobex.kk.ui.authention.model.BusinessListModel;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BusinessListPresenter extends BasePresenter<BusinessListContract.Model, BusinessListContract.View> implements BusinessListContract.Presenter {
    @Override
    protected BusinessListContract.Model createModule() {
        return new BusinessListModel(mRequestResult,getContext());
    }

    /**
     * Parses each reply by its request code. A fresh Gson is created on every call and is used by
     * the two list cases.
     */
    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> response) {
        JSONObject jsonObject = response.get();
        Gson gson = new Gson();
        switch (requestCode) {
            case 519:
                List<ShopInfoBean> shopInfoBeans = new ArrayList<>();
                List<BusinessBean> shopList = new ArrayList<>();
                // When data or data.list is missing, the case breaks early. setBusinessList is
                // then not called at all, rather than being given an empty list.
                if(jsonObject.optJSONObject("data")==null || jsonObject.optJSONObject("data").optJSONArray("list")==null){
                    break;
                }
                // The list array is turned back into text so Gson can read it into typed beans
                // through the TypeToken.
                String jsonStr = jsonObject.optJSONObject("data").optJSONArray("list").toString();

                shopInfoBeans = gson.fromJson(jsonStr, new TypeToken<List<ShopInfoBean>>() {
                }.getType());

                // If the parse gives null or an empty list, shopList stays empty and the view
                // receives an empty list.
                if (shopInfoBeans != null && shopInfoBeans.size() > 0) {

                    for (ShopInfoBean bean : shopInfoBeans) {
                        BusinessBean businessBean = new BusinessBean();
                        businessBean.setName(bean.getShopName());
                        businessBean.setImageUrl(bean.getLogo());
                        // The id is stored as text, so an id of 42 becomes "42".
                        businessBean.setId(String.valueOf(bean.getId()));
                        businessBean.setStatus(bean.getStatus());
                        shopList.add(businessBean);
                    }

                }
                getView().setBusinessList(shopList);
                break;
            case 529:
                List<ProviderInfoBean> providerInfoBeans = new ArrayList<>();
                List<BusinessBean> providerList = new ArrayList<>();
                // Same early exit as the shop case: with no data or no list, the view is not
                // updated.
                if(jsonObject.optJSONObject("data")==null || jsonObject.optJSONObject("data").optJSONArray("list")==null){
                    break;
                }
                String jsonStrprovider = jsonObject.optJSONObject("data").optJSONArray("list").toString();

                providerInfoBeans = gson.fromJson(jsonStrprovider, new TypeToken<List<ProviderInfoBean>>() {
                }.getType());

                if (providerInfoBeans != null && providerInfoBeans.size() > 0) {

                    for (ProviderInfoBean bean : providerInfoBeans) {
                        BusinessBean businessBean = new BusinessBean();
                        // Providers use the provider name where shops use the shop name; the rest
                        // of the mapping is the same.
                        businessBean.setName(bean.getProviderName());
                        businessBean.setImageUrl(bean.getLogo());
                        businessBean.setId(String.valueOf(bean.getId()));
                        businessBean.setStatus(bean.getStatus());
                        providerList.add(businessBean);
                    }

                }
                // Provider results go through the same setBusinessList as shops, so this call
                // alone does not tell the view which kind of list it received.
                getView().setBusinessList(providerList);

                break;
            case 530:
                ProviderInfoBean bean = new ProviderInfoBean();
                // The view is told only when data is a JSON object; otherwise nothing is reported
                // for this check.
                if(jsonObject.optJSONObject("data")!=null){
                    // fastjson parses the data text into a bean, which replaces the default
                    // instance created above.
                    bean = JSON.parseObject(jsonObject.optString("data"),ProviderInfoBean.class);
                    getView().setCheckOutResult(bean);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void start() {

    }

    @Override
    public void GetShopList(int pageNum,int pageSize) {
        // 519 routes the reply to the shop-list case.
        getModule().GetShopList(pageNum,pageSize,519);
    }

    @Override
    public void getProviderList(int pageNum,int pageSize) {
        // 529 routes the reply to the provider-list case.
        getModule().getProviderList(pageNum,pageSize,529);
    }

    @Override
    public void checkOutProvider(String id) {
        // 530 routes the reply to the provider-check case.
        getModule().checkOutProvider(id,530);
    }
}
