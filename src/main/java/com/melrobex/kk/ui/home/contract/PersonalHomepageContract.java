/*
 * MVP contract for a personal homepage: the model requests user info under a request code and the
 * view receives a UserBean, while the presenter side is empty.
 */
package com.melrobex.kk.ui.home.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.UserBean;

public interface PersonalHomepageContract {
    interface View extends IBaseView {
        void setUserInfo(UserBean userBean) ;
    }

    interface Model extends IBaseModel {
        void getUserInfo(int requestContent) ;
    }

    interface Presenter {

    }
}
