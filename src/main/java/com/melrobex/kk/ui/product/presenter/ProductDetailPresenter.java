/*
 * Drives the product page through three requests, each with its own code. 512 brings the product
 * detail, 569 the purchase check and 579 the package list. Each comes back through
 * onRequestSucess, which parses that response's data and calls the matching view method. The first
 * two are parsed with fastjson, and the package list with Gson, because it is a typed list.
 */
package com.melrobex.kk.ui.product.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.product.IsCanBuyBean;
import com.melrobex.kk.bean.product.ProductBean;
import com.melrobex.kk.bean.product.SelectTaoCanBean;
import com.melrobex.kk.ui.product.contract.ProductDetailContract;
import com.melrobex.kk.ui.product.model.ProductDetailModel;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.Model, ProductDetailContract.View> implements ProductDetailContract.Presenter {

    @Override
    protected ProductDetailContract.Model createModule(){
        // The HttpRequest-based model reports through mRequestResult, so replies land in
        // onRequestSucess.
        return new ProductDetailModel(mRequestResult, getContext());
    }

    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> result) {

        JSONObject jsonObject = result.get();

        // Built on every response, although only the 579 branch uses it.
        Gson gson = new Gson();

        switch (requestCode){

            // 512 is the code getProductInfo sends; the view is called only when data parses to a
            // bean.
            case 512:

                if(jsonObject.optString("data") == null){
                    return;
                }

                ProductBean bean = JSON.parseObject(jsonObject.optString("data"), ProductBean.class);
                if(bean != null){
                    getView().dealProductDetail(bean);
                }
                break;
            // 569 is the code isCanBuy sends.
            case 569:

                if(jsonObject.optString("data") == null){
                    return;
                }

                IsCanBuyBean isCanBuyBean = JSON.parseObject(jsonObject.optString("data"), IsCanBuyBean.class);
                // The parsed bean goes to the view without a null check.
                getView().dealIsCanBuy(isCanBuyBean);
                break;
            // 579 is the code getTaoCanList sends.
            case 579:

                // data must be a JSON array; an object or a missing value ends here.
                if(jsonObject.optJSONArray("data") == null){
                    return;
                }

                // The TypeToken keeps the generic element type, so Gson builds SelectTaoCanBean
                // items instead of untyped maps.
                List<SelectTaoCanBean> taoCanBeanList = gson.fromJson(jsonObject.optJSONArray("data").toString(), new TypeToken<List<SelectTaoCanBean>>(){}.getType());
                getView().dealTaoCanDetail(taoCanBeanList);
                break;
            default:
                break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void getProductInfo(String id, String code) {

        getModule().getProductInfo(id, code, 512);
    }

    @Override
    public void isCanBuy(String activityId, int activityType, String skuId, String packageId, int num) {

        getModule().isCanBuy(activityId, activityType, skuId, packageId, num, 569);
    }

    @Override
    public void getTaoCanList(String id) {

        getModule().getTaoCanList(id, 579);
    }
}
