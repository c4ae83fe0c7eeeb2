/*
 * Sends the new avatar and nickname through BaseModel's Retrofit path. The constructor registers
 * the callback through setRequestCallBack before any request is made.
 */
package com.melrobex.kk.ui.login.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.login.contract.SetUserAvatarAndNicknameContract;

import java.util.HashMap;
import java.util.Map;

public class SetUserAvatarAndNicknameModel extends BaseModel implements SetUserAvatarAndNicknameContract.Model{

	public SetUserAvatarAndNicknameModel(IBaseRequestCallBack iBaseRequestCallBack) {
		setRequestCallBack(iBaseRequestCallBack);
	}

	@Override
	public void editUserInfo(String avatar, String nickName, int requestCodeEditUserInfo) {
		Map<String, Object> map = new HashMap<>();
		// Both values go in as given; HashMap accepts nulls, so a null avatar or nickname is
		// stored as null, and no checks are made here.
		map.put("avatar", avatar);
		map.put("nickName", nickName);
		requestByRetrofit(mRetrofitService.editUserInfo(map), requestCodeEditUserInfo);
	}
}
