/*
 * Loads product listing pages and passes each one to the view. getProductList tags the request
 * with 517. onRequestSucess always answers that code with a list and a total, even when the
 * response has no data, so the view hears back on every 517 reply.
 */
package com.melrobex.kk.ui.product.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.product.ProductInfoBean;
import com.melrobex.kk.ui.product.contract.ProductListContract;
import com.melrobex.kk.ui.product.model.ProductListModel;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductListPresenter extends BasePresenter<ProductListContract.Model, ProductListContract.View> implements ProductListContract.Presenter {

    @Override
    protected ProductListContract.Model createModule(){
        // The HttpRequest-based model reports through mRequestResult, so replies arrive in
        // onRequestSucess.
        return new ProductListModel(mRequestResult, getContext());
    }

    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> result) {

        JSONObject jsonObject = result.get();

        List<ProductInfoBean.ListBean> list;

        switch (requestCode){

            // 517 is the code getProductList sends; other codes are ignored.
            case 517:

                list = new ArrayList<ProductInfoBean.ListBean>();

                JSONObject object = jsonObject.optJSONObject("data");
                // Starts at 0, so a missing data object reports a total of 0.
                int total = 0;

                // Without data, both the list and the total keep their empty defaults.
                if(object != null){

                    JSONArray jsonArray = object.optJSONArray("list");
                    total = object.optInt("total");

                    if(jsonArray != null && jsonArray.length() > 0){

                        for(int i = 0; i < jsonArray.length(); i++){

                            // Each element is turned back into JSON text and mapped onto ListBean
                            // by fastjson.
                            ProductInfoBean.ListBean bean = JSON.parseObject(jsonArray.optString(i), ProductInfoBean.ListBean.class);
                            list.add(bean);
                        }
                    }
                }

                // Reached on every 517 response; for example, a reply with no data gives
                // dealProductInfo([], 0).
                getView().dealProductInfo(list, total);
                break;
            default:
                break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void getProductList(String type, String poiCode, int pageNo, int pageSize) {

        getModule().getProductList(type, poiCode, pageNo, pageSize, 517);
    }
}
