/*
 * Relays the register flow's code, register and password-reset calls unchanged to the shared
 * HttpRequest.getInstance(), tagging each with the caller's requestCode. It holds no state and has
 * no constructor, so it sets up no result callback itself.
 */
package com.melrobex.kk.ui.login.model;

import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.login.contract.RegisterContract;

public class RegisterModel implements RegisterContract.Model {
    @Override
    public void getIdentifyCode(String tel, int type, int requestCode) {
        HttpRequest.getInstance().getIdentifyCode(tel,type,requestCode);
    }

    @Override
    public void register(String tel,  String verifyCode, String password, int requestCode) {
        HttpRequest.getInstance().register(tel,verifyCode,password,requestCode);
    }

    @Override
    public void restPwd(String tel, String verifyCode, String password, int requestCode) {
        HttpRequest.getInstance().restPwd(tel,verifyCode,password,requestCode);
    }
}
