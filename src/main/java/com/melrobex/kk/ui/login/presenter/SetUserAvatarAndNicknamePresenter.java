/*
 * Sends a nickname and photo edit to SetUserAvatarAndNicknameModel, whose replies arrive through
 * callBack, and passes the response code of request 771 back to the view.
 */
package com.melrobex.kk.ui.login.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.login.contract.SetUserAvatarAndNicknameContract;
import com.melrobex.kk.ui.login.model.SetUserAvatarAndNicknameModel;

public class SetUserAvatarAndNicknamePresenter extends BasePresenter<SetUserAvatarAndNicknameContract.Model, SetUserAvatarAndNicknameContract.View> implements SetUserAvatarAndNicknameContract.Presenter {

    @Override
    protected SetUserAvatarAndNicknameContract.Model createModule() {
        return new SetUserAvatarAndNicknameModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int what, RetrofitResponse response) {
        // Only 771, the code sent by editUserInfo, is handled. The view receives the raw response
        // code and decides for itself what it means.
        if (what == 771) {
            getView().editUserInfoResult(response.getCode());
        }
    }

    /**
     * 个人信息编辑
     */
    @Override
    public void editUserInfo(String nickname, String photo) {
        getModule().editUserInfo(nickname, photo, 771);
    }

    @Override public void start() {
    }
}
