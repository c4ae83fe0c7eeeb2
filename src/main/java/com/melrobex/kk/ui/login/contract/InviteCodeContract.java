/*
 * Declares the roles for logging in with a numeric invitation code: the presenter takes the code,
 * the model sends it under a requestCode, and the view is told through dealInvitationResult.
 */
package com.melrobex.kk.ui.login.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface InviteCodeContract {

    public interface View extends IBaseView {
        public void dealInvitationResult();
    }

    public interface Presenter {
        void invitationLogin(int invitationCode);
    }

    public interface Model extends IBaseModel {
        void invitationLogin(int invitationCode, int requestCode);
    }
}
