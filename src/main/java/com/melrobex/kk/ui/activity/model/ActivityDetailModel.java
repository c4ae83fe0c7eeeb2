/*
 * Model that asks for a hot activity's detail through an HttpRequest; the presenter supplies the
 * RequestResult and Context, so the reply goes back to the presenter under the code it chose.
 */
package com.melrobex.kk.ui.activity.model;

import android.content.Context;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.activity.contract.ActivityDetailContract;

public class ActivityDetailModel extends BaseModel implements ActivityDetailContract.Model {
    HttpRequest request;

    public ActivityDetailModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    public ActivityDetailModel(RequestResult result,Context context) {
        request=new HttpRequest();
        request.setRequestResult(result);
        request.setContext(context);
    }

    @Override
    public void getHotActivityDetail(String id, int whait) {
        // The whait code travels with the request and comes back with the reply, so the receiver
        // can tell which request answered.
        request.getActivityDetail(id,whait);
    }
}
