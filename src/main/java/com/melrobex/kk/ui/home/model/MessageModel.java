/*
 * Routes message-screen requests through an HttpRequest owned by this model, which the constructor
 * sets up with the result callback and context. User info and notices use HttpRequest helpers,
 * while the message count posts an empty map to a fixed path.
 */
package com.melrobex.kk.ui.home.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.home.contract.MessageContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.List;

public class MessageModel implements MessageContract.Model {

    HttpRequest request = new HttpRequest();

    public MessageModel(RequestResult requestResult, Context context) {
        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    @Override
    public void getUserInfo(List<String> data, int requestCode) {
        request.getUserInfo(data, requestCode) ;
    }

    @Override
    public void getNotify(int i, int p, int requestCode) {
        // i and p are passed straight to the helper in the same order.
        request.getNotify(i, p, requestCode);

    }

    @Override
    public void getMessageCount(int requestCode) {
        HashMap<String, Object> map = new HashMap<>();
        request.startRequest("/api/app/v200/message/getMessageCount", map, RequestMethod.POST, requestCode);
    }

}
