/*
 * Loads the tag list, saves the user's chosen tags and queries the status tied to an identity
 * value. Each request is a parameter map handed, with the caller's requestId, to requestByRetrofit
 * after the callback is set in the constructor.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.SelectTagContract;
import com.melrobex.kk.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectTagModel extends BaseModel implements SelectTagContract.Model {

    public SelectTagModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getTagList(int requestId) {
        HashMap<String, Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.getTagList(params), requestId);
    }

    @Override
    public void selecteTag(List<String> labels, int requestId) {
        Map<String, Object> params = new HashMap<>();
        // The selected tags are attached to the stored user id read from PreferenceUtils, with a
        // fixed type of 1.
        params.put("tagIds", labels);
        params.put("mainIds", PreferenceUtils.getUserId());
        params.put("type", 1);
        requestByRetrofit(mRetrofitService.selecteTag(params), requestId);
    }

    @Override
    public void identityRelatedStatus(String identity, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("identity", identity);
        requestByRetrofit(mRetrofitService.identityRelatedStatus(params), requestId);
    }
}
