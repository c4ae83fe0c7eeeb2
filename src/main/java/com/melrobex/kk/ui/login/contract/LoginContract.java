/*
 * Declares the roles for phone login. The view supplies number, code and token and shows the
 * countdown. The presenter handles the code and login taps and the timer, and the model sends
 * code, login, third-party login and invitation-login requests.
 */
package com.melrobex.kk.ui.login.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface LoginContract {

   public interface View extends IBaseView {
        public String getPhoneNumber();
        public String getIdentifyCode();
        public void onTick(long millisUntilFinished);
        public void onFinish();
        public boolean haveToken();
    }

    public interface Presenter{
        public  void  onClickIdentifying();
        public void onClickLogin();
        public void startTimer();
        public void destoryTimer();
    }
    public interface Model extends IBaseModel{
        public void getIdentifyCode(String tel, int type, int requestCode);
        /**
         * verifyCode is an int here, while LoginSendCodeContract passes its codes as Strings.
         */
        public void login(String tel, int verifyCode, String password, String embedToken, int requestCode);
        public void otherLogin(String thirdPartyType, String openid, String nickName, String headimgurl, String sex, String province, String city, long unionTel, int verifyCode, int requestCode);
        public void invitationLogin(int invitationCode, int requestCode);
    }
}
