/*
 * Fetches a shop's audit details. getAuditInfoById sends the request with code 528 through the
 * model built in createModule, and onRequestSucess turns the reply's data field into an
 * AuditInfoResultBean for the view. Replies with any other code are ignored.
 */
package com.melrobex.kk.ui.authention.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.authention.AuditInfoResultBean;
import com.melrobex.kk.ui.authention.contract.BusinessCheckResultContract;
import com.melrobex.kk.ui.authention.model.BusinessCheckResultModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class BusinessCheckResultPresenter extends BasePresenter<BusinessCheckResultContract.Model, BusinessCheckResultContract.View> implements BusinessCheckResultContract.Presenter {

    @Override
    protected BusinessCheckResultContract.Model createModule() {
        return new BusinessCheckResultModel(mRequestResult, getContext());
    }

    /**
     * Replies arrive here through the RequestResult passed to the model, so the request code is
     * the only link between a reply and the call that sent it.
     */
    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> response) {
        JSONObject jsonObject = response.get();
        switch (requestCode) {
            case 528:
                // An empty bean is the fallback handed to the view when the parse step is skipped.
                AuditInfoResultBean bean = new AuditInfoResultBean();
                if(jsonObject.optString("data")!=null){
                    bean = JSON.parseObject(jsonObject.optString("data"), AuditInfoResultBean.class);
                }
                // The view is called in every 528 case, whether or not the data was parsed.
                getView().dealAuditInfoResult(bean);
                break;
            default:
                break;
        }
    }

    @Override
    public void start() {

    }

    /*
     * 获取店铺审核详细信息
     * */
    @Override
    public void getAuditInfoById(String orderNo, String applyType) {
        // 528 is the code that onRequestSucess matches to parse this reply.
        getModule().getAuditInfoById(orderNo, applyType, 528);
    }

}
