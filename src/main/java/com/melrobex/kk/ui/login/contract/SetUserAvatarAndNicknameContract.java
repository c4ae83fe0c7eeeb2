/*
 * Declares the roles for saving a new avatar and nickname: the presenter takes both values, the
 * model sends them under a requestCode, and the view receives an int result code.
 */
package com.melrobex.kk.ui.login.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface SetUserAvatarAndNicknameContract {

	public interface View extends IBaseView {

		void editUserInfoResult(int resultCode);
	}

    public interface Presenter {

		void editUserInfo(String avatar, String nickName);
	}

	public interface Model extends IBaseModel {

		void editUserInfo(String avatar, String nickName, int requestCode);
	}
}
