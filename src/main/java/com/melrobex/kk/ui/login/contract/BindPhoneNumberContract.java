/*
 * Declares the roles for binding a phone number. The view supplies the typed number, verification
 * code and token and shows the countdown through onTick and onFinish. The presenter handles the
 * code and bind taps and owns the timer, and the model sends the requests, each tagged with a
 * requestCode so replies can be matched.
 */
package com.melrobex.kk.ui.login.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface BindPhoneNumberContract {

   public interface View extends IBaseView {
        public String getPhoneNumber();
        public String getIdentifyCode();
        public void onTick(long millisUntilFinished);
        public void onFinish();
        public boolean haveToken();
        public String token();
    }

    public interface Presenter{
        public  void  onClickIdentifying();
        public void onClickBindPhone();
        public void startTimer();
        public void destoryTimer();
    }
    public interface Model extends IBaseModel{
        public void getIdentifyCode(String tel, int type, int requestCode);
        public void bindTelPhone(String tel, String verifyCode, String password, String embedToken, int requestCode);
        public void bindPhone(String tel, String verifyCode, String embedToken, int requestCode);
        public void invitationLogin(int invitationCode, int requestCode);
    }
}
