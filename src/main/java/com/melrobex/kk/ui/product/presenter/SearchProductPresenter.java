/*
 * Runs a paged product search and passes the parsed result to the view. The request goes out with
 * code 568, and the Retrofit callback parses any non-null data into a SearchProductBean, whatever
 * the code.
 */
package com.melrobex.kk.ui.product.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.product.SearchProductBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.product.contract.SearchProductContract;
import com.melrobex.kk.ui.product.model.SearchProductModel;

public class SearchProductPresenter extends BasePresenter<SearchProductContract.Model, SearchProductContract.View> implements SearchProductContract.Presenter {

    @Override
    protected SearchProductContract.Model createModule(){
        return new SearchProductModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse result) {

        // Without data the view is not called, so a previous result stays on screen unless the
        // view clears it.
        if(result.getData() == null){
            return;
        }

        // The code is not checked, since this model issues only one kind of request.
        SearchProductBean bean = JSON.parseObject(result.getData().toString(), SearchProductBean.class);
        getView().setProductListData(bean);
    }

    @Override
    public void start() {

    }

    @Override
    public void searchProductInfo(String searchStr, int pageNo, int pageSize) {

        // The presenter fills in the model's searchType itself and tags the call with 568.
        getModule().searchProductInfo(searchStr, "", pageNo, pageSize, 568);
    }
}
