/*
 * Sends the "my" page requests through an HttpRequest instance owned by this model, which the
 * constructor gives the result callback and context. Some methods call named helpers on it, and
 * others post a parameter map to a fixed path with startRequest.
 */
package com.melrobex.kk.ui.home.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.home.contract.MyContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class MyModel implements MyContract.Model {

    HttpRequest request = new HttpRequest();

    public MyModel(RequestResult requestResult, Context context) {
        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    @Override
    public void getUserInfo(String userId, int requestCode) {
        request.getUserInfo(userId, requestCode);
    }

    @Override
    public void checkShop(int requestCode) {
        request.checkShop(requestCode);
    }

    @Override
    public void invitationLogin(int invitationCode, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        // The invitation code goes into the map as an int, not a string.
        map.put("invitationCode", invitationCode);
        request.startRequest("/api/app/v200/user/invitationLogin", map, RequestMethod.POST, requestCode);
    }

    @Override
    public void getMessageCount(int requestCode) {
        HashMap<String, Object> map = new HashMap<>();
        // The count comes from the getUnreadMessageCount path, not the getMessageCount path that
        // MessageModel posts to.
        request.startRequest("/api/app/v200/message/getUnreadMessageCount", map, RequestMethod.POST, requestCode);
    }

    @Override
    public void getAdInfo(String code, int requestCode) {
        request.getAdInfo(code, requestCode);
    }
}
