/*
 * View contract exposing a Context plus network-failure and service-error callbacks, keyed by the
 * request's what value.
 */
package com.melrobex.kk.base;

import android.content.Context;

public interface IBaseView {

	Context getContext();

	/**
	 * 连接失败
	 */
	void onNetWorkError(int what);

	/*服务返回错误*/
	void onServiceError(int what);
}
