/*
 * Sends the requests around the recommendation feed: recommended circles, the article feed, follow
 * and praise actions, version info, the guide page and advert slots. Each method builds a
 * parameter map and hands one mRetrofitService call to requestByRetrofit with the caller's
 * requestId. All of them rely on the callback set in the constructor. The article feed is the only
 * call that branches: without a stored token it attaches a device id kept in PreferenceUtils,
 * creating it on first use.
 */
package com.melrobex.kk.ui.circle.model;

import android.text.TextUtils;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.RecommendContract;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class RecommendModel extends BaseModel implements RecommendContract.Model {
    public RecommendModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void queryRecommendCircleList(int requestId) {
        HashMap<String, Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.queryRecommendCircleList(params),requestId);
    }

    @Override
    public void getArticleDynamicList(int pageNum, int pageSize, int dataType, int requestId) {
        Map<String, Object> params = new HashMap<>();
        // Without a login token, identify the device by a locally stored random id
        if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
            // The id is read once. When nothing is stored yet, a random one from
            // Utils.newRandomData is saved and read back, so the value sent is the stored one and
            // later calls reuse it.
            String str=PreferenceUtils.getRecomendUniqueId();
            if (str == null || TextUtils.isEmpty(str)) {
                PreferenceUtils.saveRecomendUniqueId(Utils.newRandomData());
                str = PreferenceUtils.getRecomendUniqueId();
            }
            params.put("id",str);
        }
        // With a token present the map stays empty and only the endpoint call is made.
        requestByRetrofit(mRetrofitService.getArticleDynamicList(params),requestId);
    }

    @Override
    public void followUser(int followFlag, String userId, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("followFlag", followFlag);
        params.put("userId", userId);
        requestByRetrofit(mRetrofitService.followUser(params), requestId);
    }

    @Override
    public void addPraise(String mainId, int type, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mainId", mainId);
        params.put("type", type);
        requestByRetrofit(mRetrofitService.addPraise(params), requestId);
    }

    @Override
    public void delPraise(String mainId, int type, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mainId", mainId);
        params.put("type", type);
        requestByRetrofit(mRetrofitService.delPraise(params), requestId);
    }
    @Override
    public void updateVersionInfo(int requestId) {
        Map<String, Object> params = new HashMap<>();
        // systemType is a fixed value of 1 for every call.
        params.put("systemType", 1);
        requestByRetrofit(mRetrofitService.updateVersionInfo(params), requestId);

    }

    @Override
    public void getGuidePage(int requestId) {
        HashMap<String, Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.getGuidePage(params), requestId);
    }

    @Override
    public void getAvdBanner(String positionCode, int requestId) {
        // Sends the position code under advertPositionCode to the same getAdInfo endpoint that
        // getAdInfo uses, so both methods issue identical requests.
        Map<String, Object> params = new HashMap<>();
        params.put("advertPositionCode", positionCode);
        requestByRetrofit(mRetrofitService.getAdInfo(params), requestId);
    }

    @Override
    public void getAdInfo(String positionCode, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("advertPositionCode", positionCode);
        requestByRetrofit(mRetrofitService.getAdInfo(params), requestId);
    }

}
