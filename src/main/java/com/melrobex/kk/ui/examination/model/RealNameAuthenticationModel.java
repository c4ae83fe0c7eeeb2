/*
 * Submits real-name authentication. The constructor registers the callback, then
 * toRealNameAuthentication puts the real name and the ID card number into a map and passes the
 * retrofit call, with its requestCode, to requestByRetrofit from BaseModel. Both values are sent
 * as given, with no checks here.
 */
package com.melrobex.kk.ui.examination.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.examination.contract.RealNameAuthenticationContract;

import java.util.HashMap;
import java.util.Map;

/**********************************************
 * @功能描述： 实名认证
 **********************************************/
public class RealNameAuthenticationModel extends BaseModel implements RealNameAuthenticationContract.Model {
    public RealNameAuthenticationModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void toRealNameAuthentication(String realName, String idCard, int requestCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("realName", realName);
        paramsMap.put("idCard", idCard);
        requestByRetrofit(mRetrofitService.realNameAuthentication(paramsMap), requestCode);
    }
}
