/*
 * Sends an invitation code through the model with reply tag 609 and, when a success with that tag
 * comes back through the Retrofit callback, tells the view to handle the result; other tags are
 * ignored.
 */
package com.melrobex.kk.ui.login.presenter;

import com.google.gson.Gson;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.login.contract.InviteCodeContract;
import com.melrobex.kk.ui.login.model.InviteCodeModel;

public class InviteCodePresenter extends BasePresenter<InviteCodeContract.Model, InviteCodeContract.View> implements InviteCodeContract.Presenter {


    @Override
    public void start() {

    }

    @Override
    protected InviteCodeContract.Model createModule() {
        // The base class's callBack is given to the model so its replies reach
        // onRetrofitRequestSucess.
        return new InviteCodeModel(callBack);
    }

    @Override
    public void invitationLogin(int code) {
        getModule().invitationLogin(code, 609);

    }

    @Override
    public void onRetrofitRequestSucess(int responseCode, RetrofitResponse result) {

        Gson gson = new Gson();

        if (responseCode == 609) {

            getView().dealInvitationResult();


        }

    }
}
