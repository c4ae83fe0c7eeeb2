/*
 * Declares the roles for registering and resetting a password. The view supplies number, code,
 * password and its repeat plus a show type, and it reports countdown and code delivery. The
 * presenter adds register, reset and input-tracking handlers, and the model sends code, register
 * and reset requests.
 */
package com.melrobex.kk.ui.login.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface RegisterContract {

   public interface View extends IBaseView {
        public String getPhoneNumber();
        public String getIdentifyCode();
        public String getPassword();
        public String getAgainPassword();
        public void onTick(long millisUntilFinished);
        public void onFinish();
       public int getShowType();
       public void getCodeSuccess();

        public void setonTick(boolean isonTick);
    }

    /**
     * Extending LoginContract.Presenter means every implementation must also provide
     * onClickIdentifying, onClickLogin, startTimer and destoryTimer.
     */
    public interface Presenter extends LoginContract.Presenter {
        public void onClickRegister();
        public void onTextChange(CharSequence s);
        public void onFocuseChange(android.view.View v, boolean hasFocus);
        public void onClickResetPwd();


        public void restPwd(String tel, String verifyCode, String password);
    }
    public interface Model extends IBaseModel{
        public void getIdentifyCode(String tel, int type, int requestCode);
        public void register(String tel,  String verifyCode, String password, int requestCode);
        public void restPwd(String tel, String verifyCode, String password, int requestCode);
    }

}
