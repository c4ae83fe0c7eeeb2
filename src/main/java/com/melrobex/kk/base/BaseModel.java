/*
 * Base for models that send Retrofit requests. The constructor takes the service from the
 * RetrofitManager singleton. requestByRetrofit subscribes to an Observable of raw response bodies
 * on the IO scheduler and delivers results on the Android main thread. Each body is parsed into a
 * RetrofitResponse and routed by its code to the IBaseRequestCallBack set through
 * setRequestCallBack, tagged with the caller's what value.
 */
package com.melrobex.kk.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.retrofit.IRetorfitService;
import com.melrobex.kk.retrofit.RetrofitManager;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public abstract class BaseModel {
	public IRetorfitService mRetrofitService;

	/**
	 * Must be set before requestByRetrofit runs, because every observer method calls it without a
	 * null check.
	 */
	private IBaseRequestCallBack callBack;

	public BaseModel() {
		mRetrofitService = RetrofitManager.getInstance().getServer();
	}

	public void requestByRetrofit(Observable<ResponseBody> observable, final int what) {
		observable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onSubscribe(Disposable d) {
						// Called when the subscription starts, before any response arrives.
						callBack.beforeRequest(what);
					}

					@Override
					public void onNext(ResponseBody t) {
						try {
							// The body is read fully as a string and parsed, so a parse failure or
							// a null data field ends up in the catch below.
							RetrofitResponse retrofitResponse = JSON.parseObject(t.string(), RetrofitResponse.class);
							// Code 0 is the only success path, and only some what values store
							// data in preferences before requestSuccess is called.
							if (retrofitResponse.getCode() == 0) {
								// 597: guide pages, 409: recommend unique id
								if (what == 597) {
									JSONObject jsonObject = JSONObject.parseObject(retrofitResponse.getData().toString());
									String guidePage1 = jsonObject.getString("guidePage1");
									String guidePage2 = jsonObject.getString("guidePage2");
									String guidePage3 = jsonObject.getString("guidePage3");
									PreferenceUtils.saveGuidePage1(guidePage1);
									PreferenceUtils.saveGuidePage2(guidePage2);
									PreferenceUtils.saveGuidePage3(guidePage3);
								} else if (what == 409) {
									PreferenceUtils.saveRecomendUniqueId(JSONObject.parseObject(retrofitResponse.getData().toString()).getString("uniqueId"));
								}
								callBack.requestSuccess(what, retrofitResponse);
							} else if (retrofitResponse.getCode() == 608 || retrofitResponse.getCode() == 612 || retrofitResponse.getCode() == 401 || retrofitResponse.getCode() == 618) {
								Utils.cleanToken();
							} else if (retrofitResponse.getCode() == 625) {
								// 625 is ignored silently
							} else {
								callBack.requestError(what, retrofitResponse.getMsg());
							}
						} catch (Exception e) {
							// Any exception while reading or parsing is reported as a request
							// error carrying the exception message.
							callBack.requestError(what, e.getMessage());
						}
					}

					@Override
					public void onError(Throwable e) {
						// Transport failures go to requestNetError, and in that case onComplete
						// does not run, so requestComplete is not called.
						callBack.requestNetError(what, e.getMessage());
					}

					@Override
					public void onComplete() {
						callBack.requestComplete(what);
					}
				});
	}

	public void setRequestCallBack(IBaseRequestCallBack callBack) {
		this.callBack = callBack;
	}
}
