package com.melrobex.kk.impl;

import com.melrobex.kk.retrofit.RetrofitResponse;

/**
 * 基类请求回调接口
 */
public interface IBaseRequestCallBack {

    //请求之前
    void beforeRequest(int RequestCode);

    //请求成功
    void requestSuccess(int RequestCode , RetrofitResponse response);

    //请求结束,不管成功还是失败都说调用
    void requestComplete(int RequestCode);

    //请求失败
    void requestError(int RequestCode , String errorMsg);

    //请求网络错误
    void requestNetError(int RequestCode , String errorMsg);

}
