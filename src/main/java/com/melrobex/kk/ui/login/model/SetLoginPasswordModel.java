/*
 * Posts password-setting and SMS-code requests through the request field, wired in the constructor
 * to the given RequestResult and Context. One setLoginPwd overload sends the code with the
 * password, and the other sends only the password to a different endpoint. Both pass the password
 * through Utils.signature first and add the fixed applicationId.
 */
package com.melrobex.kk.ui.login.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.login.contract.SetLoginPasswordContract;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class SetLoginPasswordModel implements SetLoginPasswordContract.Model{
	HttpRequest request = new HttpRequest();
	public SetLoginPasswordModel(RequestResult requestResult, Context context) {
		request.setRequestResult(requestResult);
		request. setContext(context);
	}
	
	@Override
	public void setLoginPwd(String verifyCode, String password, int requestCode) {
		Map<String,Object> map = new HashMap<>();
		// verifyCode goes in as given, even when empty, unlike LoginSendCodeModel, which omits
		// empty codes.
		map.put("verifyCode",verifyCode);
		try {
			// If signing throws, the method returns before startRequest, and no request is started
			// for this requestCode.
			map.put("password",Utils.signature(password," "));
		} catch (Exception e) {
			return;
		}
		map.put("applicationId", 201933);
		request.startRequest("/api/cas/client/set/password" ,map , RequestMethod.POST,requestCode);
	}
	@Override
	public void setLoginPwd(String password, int requestCode) {
		Map<String,Object> map = new HashMap<>();
		try {
			map.put("password",Utils.signature(password," "));
		} catch (Exception e) {
			return;
		}
		map.put("applicationId", 201933);
		request.startRequest("/api/cas/client/setPassword" ,map , RequestMethod.POST,requestCode);
	}

	@Override
	public void getIdentifyCode(String tel, int type, int requestGetIdentifyCode) {
		Map<String,Object> map = new HashMap<>();
		map.put("tel",tel);
		map.put("type",type);
		map.put("applicationId", 201933);
		request.startRequest("/api/cas/sms/code" ,map , RequestMethod.POST,requestGetIdentifyCode);
	}
}
