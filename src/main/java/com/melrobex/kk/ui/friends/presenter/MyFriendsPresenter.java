/*
 * Presenter that passes getFriendContact on to the MyFriendsModel returned by createModule.
 * onRequestSucess and start do nothing, so responses arriving here do not update any view.
 */
package com.melrobex.kk.ui.friends.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.ui.friends.contract.MyFriendsContract;
import com.melrobex.kk.ui.friends.model.MyFriendsModel;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class MyFriendsPresenter extends BasePresenter<MyFriendsContract.Model, MyFriendsContract.View>
        implements MyFriendsPresenterImpl {
    @Override
    protected MyFriendsContract.Model createModule() {
        return new MyFriendsModel();
    }

    @Override
    public void getFriendContact(int userId) {
        getModule().getFriendContact(userId);
    }


    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {

    }

    @Override
    public void start() {

    }
}
