/*
 * A Dialog that implements RequestResult with empty onFinish, onSucceed and onFailed bodies, so
 * subclasses override only the request callbacks they need. Both constructors pass their arguments
 * straight to Dialog.
 */
package com.melrobex.kk.base;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.melrobex.kk.impl.RequestResult;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class BaseRequestDialog extends Dialog implements RequestResult {

	public BaseRequestDialog(@NonNull Context context) {
		super(context);
	}

	public BaseRequestDialog(@NonNull Context context, @StyleRes int themeResId) {
		super(context, themeResId);
	}

	@Override
	public void onFinish(int what) {

	}

	@Override
	public void onSucceed(int what, Response<JSONObject> serviceResponse) {

	}

	@Override
	public void onFailed(int what, Response<JSONObject> serviceResponse) {

	}
}
