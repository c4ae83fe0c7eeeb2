/*
 * Requests the ads for one advertising position by sending the code as advertPositionCode through
 * Retrofit. requestByRetrofit returns the reply under the whait code to the callback given in the
 * constructor.
 */
package com.melrobex.kk.ui.adv.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.adv.contract.AdvBannerContract;

import java.util.HashMap;
import java.util.Map;

public class AdvBannerModel extends BaseModel implements AdvBannerContract.Model {


    public AdvBannerModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getAvdBanner(String code, int whait) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("advertPositionCode", code);
        requestByRetrofit(mRetrofitService.getAdInfo(maps), whait);
    }
}
