/*
 * Forwards password-login calls to the shared HttpRequest.getInstance() and reads the saved phone
 * number from preferences. It keeps no state of its own and takes no constructor arguments.
 */
package com.melrobex.kk.ui.login.model;

import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.login.contract.LoginWithPwdContract;
import com.melrobex.kk.utils.PreferenceUtils;

public class LoginWithPwdModel implements LoginWithPwdContract.Model {

    @Override
    public void login(String tel, int verifyCode, String password, String embedToken, int requestCode) {
        HttpRequest.getInstance().login(tel,verifyCode,"",embedToken,requestCode);
    }

    @Override
    public void otherLogin(String thirdPartyType, String openid, String nickName, String headimgurl, String sex, String province, String city, long unionTel, int verifyCode, int requestCode) {
        HttpRequest.getInstance().otherLogin(thirdPartyType,openid,nickName,headimgurl,sex,province,city,unionTel,verifyCode,requestCode);
    }


    @Override
    public String getPhoneNumber() {
        // Returns the saved phone_number value, or the default given here when none is stored.
        return PreferenceUtils.getPrefsStringValue("phone_number","",null);
    }
}
