/*
 * Fetches a page of products from one of two backend listings, chosen by a type string. Type "1"
 * uses the helper's own product list call, and type "2" POSTs a map to a fixed path. Responses
 * reach the RequestResult set in the constructor.
 */
package com.melrobex.kk.ui.product.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.product.contract.ProductListContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class ProductListModel implements ProductListContract.Model {

    HttpRequest request = new HttpRequest();

    public ProductListModel(RequestResult requestResult, Context context){

        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    @Override
    public void getProductList(String type, String poiCode, int pageNo, int pageSize, int requestCode) {

        // A null type, or any value other than "1" or "2", sends nothing, so no callback fires and
        // the view is never updated.
        if(type != null){

            if(type.equals("1")){

                // The id parameter doubles as the poiCode argument for this call.
                request.getProductList(poiCode, pageNo, pageSize, requestCode);

            }else if(type.equals("2")){

                Map<String, Object> params = new HashMap<>();
                params.put("id", poiCode);
                // This endpoint names the page number pageNum, not pageNo as in the search
                // request.
                params.put("pageNum", pageNo);
                params.put("pageSize", pageSize);

                request.startRequest("/api/app/v130/operation/two/app/mall", params, RequestMethod.POST, requestCode);
            }
        }
    }
}
