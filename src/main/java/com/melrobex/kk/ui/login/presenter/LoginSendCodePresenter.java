/*
 * Passes code requests, login requests and invitation requests to the model with tags 256, 257 and
 * 662, then reports replies to the view. A 256 reply calls getCodeSuccess. A 257 reply stores the
 * token, refresh token and user id, then hands isNewRegister to loginSuccess. Other tags,
 * including 662, are ignored.
 */
package com.melrobex.kk.ui.login.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.ui.login.contract.LoginSendCodeContract;
import com.melrobex.kk.ui.login.model.LoginSendCodeModel;
import com.melrobex.kk.utils.PreferenceUtils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class LoginSendCodePresenter  extends BasePresenter<LoginSendCodeContract.Model, LoginSendCodeContract.View> implements LoginSendCodeContract.Presenter {


    @Override
    protected LoginSendCodeContract.Model createModule() {
        return new LoginSendCodeModel(mRequestResult,getContext());
    }

    @Override
    public void start() {

    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {
          switch (what){
              case 256:
                  getView().getCodeSuccess();
                  break;
              case 257:
                    String token = response.get().optJSONObject("data").optString("token");
                    String userId = response.get().optJSONObject("data").optString("userId");
                    String refreshToken = response.get().optJSONObject("data").optString("refreshToken");
                    // optInt gives 0 when the field is missing, so loginSuccess then sees a
                    // returning user.
                    int isNewRegister = response.get().optJSONObject("data").optInt("isNewRegister");
                    PreferenceUtils.saveRefreshToken(refreshToken);
                    PreferenceUtils.saveToken(token);
                    PreferenceUtils.saveUserId(userId);
                    getView().loginSuccess(isNewRegister);
                    break;
          }


    }

    @Override
    public void getIdentifyCode(String phone, int type) {
      // The caller picks the code type; the reply tag is fixed at 256.
      getModule().getIdentifyCode(phone,type,256);
    }

    @Override
    public void login(String phone, int type, String identy, String password) {
        // An empty string is sent in place of the password parameter, so only phone, type and code
        // reach the model.
        getModule().login(phone,type,identy,"",257);
    }

    @Override
    public void invitationLogin(int code) {
        getModule().invitationLogin(code, 662);
    }
}
