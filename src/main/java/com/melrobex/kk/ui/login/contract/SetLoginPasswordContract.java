/*
 * Declares the roles for setting a login password with or without an SMS code. The presenter takes
 * a hasIdentifyCode flag, and the model has a setLoginPwd overload for each path. The view gets a
 * separate success callback for each path and one for code delivery.
 */
package com.melrobex.kk.ui.login.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface SetLoginPasswordContract {

	public interface Model extends IBaseModel {
		void setLoginPwd(String verifyCode, String password, int requestCode);
		void setLoginPwd(String password, int requestCode);


		void getIdentifyCode(String tel, int type, int requestCode);
    }

	public interface View extends IBaseView {


		void getCodeSuccess();

		void setLoginPwdWithIDCodeSuccess();

		void setLoginPwdNoIDCodeSuccess();
	}

	public interface Presenter {

		void setLoginPwd(String vertifyCode, int hasIdentifyCode, String password);

		void getIdentifyCode(String tel, int type);
	}
}
