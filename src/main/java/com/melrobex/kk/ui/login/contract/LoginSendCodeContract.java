/*
 * Declares the roles for the SMS-code login flow: the presenter asks for a code and logs in, the
 * model sends those requests under a requestCode, and the view hears back through getCodeSuccess
 * and loginSuccess.
 */
package com.melrobex.kk.ui.login.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface LoginSendCodeContract {
	public interface Presenter {

		void getIdentifyCode(String tel, int type);

		/**
		 * In LoginSendCodeModel, verifyCode2 is sent as the password after passing through
		 * Utils.signature.
		 */
		void login(String tel, int loginType, String verifyCode, String verifyCode2);

		void invitationLogin(int invitationCode);
	}

	public interface Model extends IBaseModel {

		void getIdentifyCode(String tel, int type, int requestCodeGetIdentifyCode);

		void login(String tel, int loginType, String verifyCode, String verifyCode2, int requestCodeLogin);

		void invitationLogin(int invitationCode, int requestCode);
	}
	public interface View extends IBaseView {


		void getCodeSuccess();

		void loginSuccess(int buttonType);
	}
}
