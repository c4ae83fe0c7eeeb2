/*
 * Declares the friend-screen contract: a model fetches the friend contact list under a request
 * code.
 */
package com.melrobex.kk.ui.friends.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface MyFriendsContract {
    //model层定义接口
    interface Model extends IBaseModel {
        void getFriendContact(int what);

    }

    //View层定义的接口
    interface View extends IBaseView {
    }
}
