/*
 * Builds a paged product search request through BaseModel's Retrofit path. The results reach the
 * callback passed to the constructor, tagged with the request code.
 */
package com.melrobex.kk.ui.product.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.product.contract.SearchProductContract;

import java.util.HashMap;
import java.util.Map;

public class SearchProductModel extends BaseModel implements SearchProductContract.Model {

    public SearchProductModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void searchProductInfo(String spuName, String searchType, int pageNo, int pageSize, int requestCode) {

        Map<String, Object> params = new HashMap<>();
        // The search text is sent under the key spuName, whatever name the caller uses for it.
        params.put("spuName", spuName);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        // Only the three map entries above reach the service call.
        requestByRetrofit(mRetrofitService.searchProductInfo(params), requestCode);
    }
}
