/*
 * Sends product page requests through an HttpRequest helper. The detail request uses a dedicated
 * helper method, while the purchase check and package list build a parameter map and POST it to a
 * fixed path. Every response goes to the RequestResult passed to the constructor, tagged with the
 * caller's request code.
 */
package com.melrobex.kk.ui.product.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.product.contract.ProductDetailContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class ProductDetailModel implements ProductDetailContract.Model {

    /**
     * Configured once in the constructor; every method below depends on its listener and context
     * being set.
     */
    HttpRequest request = new HttpRequest();

    public ProductDetailModel(RequestResult requestResult, Context context) {

        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    @Override
    public void getProductInfo(String id, String code, int requestCode) {

        request.getProductInfo(id, code, requestCode);
    }

    @Override
    public void isCanBuy(String activityId, int activityType, String skuId, String packageId, int num, int requestCode) {

        // activityType and num are stored as boxed integers, so they are sent as numbers rather
        // than strings.
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("activityType", activityType);
        params.put("skuId", skuId);
        params.put("packageId", packageId);
        params.put("num", num);

        // Fire-and-forget: the answer arrives asynchronously at the listener under requestCode.
        request.startRequest("/api/app/v127/activity/buyNum/check", params, RequestMethod.POST, requestCode);
    }

    @Override
    public void getTaoCanList(String id, int requestCode) {

        Map<String, Object> params = new HashMap<>();
        // The package list is looked up by the product id under the key id.
        params.put("id", id);

        request.startRequest("/api/app/v127/activity/package/getBySpu", params, RequestMethod.POST, requestCode);
    }
}
