/*
 * Sends the invitation-code login request through BaseModel's Retrofit path. The callback given to
 * the constructor is registered through setRequestCallBack, so it is in place before any request
 * can be made.
 */
package com.melrobex.kk.ui.login.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.login.contract.InviteCodeContract;

import java.util.HashMap;
import java.util.Map;

public class InviteCodeModel extends BaseModel implements InviteCodeContract.Model {

    public InviteCodeModel(IBaseRequestCallBack iBaseRequestCallBack) {
        setRequestCallBack(iBaseRequestCallBack);
    }

    @Override
    public void invitationLogin(int invitationCode, int requestCodeInvitationLogin) {
        Map<String,Object> params = new HashMap<>();
        // The code goes under the invitationCode key, the same key LoginModel and
        // BindPhoneNumberModel post.
        params.put("invitationCode",invitationCode);
        requestByRetrofit(mRetrofitService.invitationLogin(params),requestCodeInvitationLogin);
    }
}
