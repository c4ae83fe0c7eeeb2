/*
 * Sends like and unlike requests with the target id and type as parameters through BaseModel's
 * requestByRetrofit. The callback registered in the constructor receives each result, tagged with
 * the request code the caller passes in.
 */
package com.melrobex.kk.views.likeview;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class LikeViewModel extends BaseModel {

    public LikeViewModel(IBaseRequestCallBack callBack) {
        this.setRequestCallBack(callBack);
    }

    public void addPraise(String mainId, int type, int requestCode) {

        // Both requests send the same two keys and differ only in the service method they call.
        Map<String, Object> params = new HashMap<>();
        params.put("mainId", mainId);
        params.put("type", type);
        requestByRetrofit(mRetrofitService.addPraise(params), requestCode);
    }

    public void delPraise(String mainId, int type, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("mainId", mainId);
        params.put("type", type);
        requestByRetrofit(mRetrofitService.delPraise(params), requestCode);

    }


}
