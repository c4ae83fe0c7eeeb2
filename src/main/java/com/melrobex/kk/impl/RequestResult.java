package com.melrobex.kk.impl;

import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Description :Network request callback
 */

public interface RequestResult {

    /**
     * Request succeeded
     * @param what
     * @param response
     */
    void onSucceed(int what,Response<JSONObject> response);

    /**
     * Request failed
     * @param what
     * @param response
     */
    void onFailed(int what,Response<JSONObject> response);

    /**
     * Request end
     * @param what
     */
    void onFinish(int what);
}
