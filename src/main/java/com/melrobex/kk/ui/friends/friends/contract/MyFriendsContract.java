/*
 * Declares a friends model that fetches contacts for a user id, plus an empty view contract.
 */
package com.melrobex.kk.ui.friends.friends.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface MyFriendsContract {

    interface Model extends IBaseModel {

        void getFriendContact(int userId);
    }

    interface View extends IBaseView {
    }
}
