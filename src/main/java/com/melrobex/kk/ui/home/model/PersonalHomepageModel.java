/*
 * Requests the user's info through BaseModel's Retrofit service with an empty parameter map and
 * reports the result, under the caller's request code, to the callback registered in the
 * constructor.
 */
package com.melrobex.kk.ui.home.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.home.contract.PersonalHomepageContract;

import java.util.HashMap;

public class PersonalHomepageModel extends BaseModel implements PersonalHomepageContract.Model {

    public PersonalHomepageModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void getUserInfo(int requestContent) {
        HashMap<String, Object> map = new HashMap<>() ;
        requestByRetrofit(mRetrofitService.getUserInfo(map), requestContent) ;
    }
}
