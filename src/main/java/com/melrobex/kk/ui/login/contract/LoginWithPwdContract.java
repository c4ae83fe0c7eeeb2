/*
 * Declares the roles for password login. The view exposes the typed tel and password, the token
 * state and isAgreeXY. The presenter fills in the number and handles the login tap, and the model
 * sends login requests and reads the saved phone number.
 */
package com.melrobex.kk.ui.login.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

/**
 * 输入密码登录界面契约类
 */

public interface LoginWithPwdContract {

    public interface View extends IBaseView {
        public String getPassword();
        public String getTel();
        public boolean haveToken();
        public boolean isAgreeXY();
        /**
         * Overloads getTel with a signature that takes a number instead of returning one.
         */
        public void getTel(String tel);

    }

    public interface Presenter{
        public  void setPhoneNumber();
        public  void onClickLogin();
    }
    public interface Model extends IBaseModel{
        public void login(String tel, int verifyCode, String password, String embedToken, int requestCode);
        public void otherLogin(String thirdPartyType, String openid, String nickName, String headimgurl, String sex, String province, String city, long unionTel, int verifyCode, int requestCode);
        public String getPhoneNumber();
    }
}
