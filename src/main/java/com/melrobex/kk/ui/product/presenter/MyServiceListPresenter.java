/*
 * Loads pages of services and the renewal flag, sending them to the view. Both requests go through
 * the HttpRequest-based model and return in onRequestSucess. Code 513 carries the page and 514
 * carries the renewal answer. Each branch parses its own part of the JSON response before calling
 * its view method.
 */
package com.melrobex.kk.ui.product.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.product.IsCanReNewBean;
import com.melrobex.kk.bean.product.MyServiceListBean;
import com.melrobex.kk.ui.product.contract.MyServiceListContract;
import com.melrobex.kk.ui.product.model.MyServiceListModel;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyServiceListPresenter extends BasePresenter<MyServiceListContract.Model, MyServiceListContract.View> implements MyServiceListContract.Presenter {

    @Override
    protected MyServiceListContract.Model createModule(){
        // Hands the model the base class's RequestResult and context, so replies come back through
        // onRequestSucess.
        return new MyServiceListModel(mRequestResult, getContext());
    }

    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> result) {

        // The raw JSON body, read once and shared by both branches.
        JSONObject jsonObject = result.get();

        List<MyServiceListBean> list;

        switch (requestCode){

            // 513 is the code getMyServiceInfo sends: expects data as an object holding a list
            // array and a total.
            case 513:

                if(jsonObject.optString("data") == null){
                    return;
                }

                // A missing or non-object data ends here, so no page is delivered.
                JSONObject object = jsonObject.optJSONObject("data");
                if(object == null){
                    return;
                }
                JSONArray jsonArray = object.optJSONArray("list");
                // optInt gives 0 when total is absent or not a number.
                int total = object.optInt("total");

                // A fresh list means an empty or missing array still reaches the view as an empty
                // page; for example, data {"total":5} gives dealServiceInfo([], 5).
                list = new ArrayList<MyServiceListBean>();

                if(jsonArray != null && jsonArray.length() > 0){

                    for(int i = 0; i < jsonArray.length(); i++){

                        // optString turns each element back into JSON text, which fastjson then
                        // maps onto the bean.
                        MyServiceListBean bean = JSON.parseObject(jsonArray.optString(i), MyServiceListBean.class);
                        list.add(bean);
                    }
                }

                getView().dealServiceInfo(list, total);
                break;
            // 514 is the code getIsCanReNew sends: data is parsed as a single object with a renew
            // flag.
            case 514:

                if(jsonObject.optString("data") == null){
                    return;
                }

                IsCanReNewBean reNewBean = JSON.parseObject(jsonObject.optString("data"), IsCanReNewBean.class);
                // A failed parse skips the view, so dealIsCanReNew is never called with a default
                // value.
                if(reNewBean == null){
                    return;
                }
                getView().dealIsCanReNew(reNewBean.isRenew());
                break;
            default:
                break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void getMyServiceInfo(int pageNo, int pageSize) {

        getModule().getMyServiceInfo(pageNo, pageSize, 513);
    }

    @Override
    public void getIsCanReNew(String reorderSourceCode, String productCode) {

        getModule().getIsCanReNew(reorderSourceCode, productCode, 514);
    }
}
