/*
 * Fetches a new token for RefreshTokenInterceptor by executing the refresh Call with the stored
 * refresh token and parsing the reply into a RetrofitResponse. Because the method is static
 * synchronized, concurrent expired requests refresh one after another, and an IOException from
 * execute() reaches the caller.
 */
package com.melrobex.kk.retrofit;

import com.alibaba.fastjson.JSONObject;
import com.melrobex.kk.utils.PreferenceUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RefreshTokenSynchronizationRequest {
    private static IRetorfitService mService = RetrofitManager.getInstance().getServer();

    /**
     * 同步刷新RefreshToken
     */
    public static synchronized RetrofitResponse synchronizationRefreshToken() throws IOException {
        Map<String, Object> map = new HashMap<>();
        map.put("refreshToken", PreferenceUtils.getRefreshToken());
        Call<ResponseBody>responseBody =  mService.refresh(map);
        return JSONObject.parseObject(RefreshTokenResponse.getResponseBody(responseBody.execute().body()), RetrofitResponse.class);

    }
}
