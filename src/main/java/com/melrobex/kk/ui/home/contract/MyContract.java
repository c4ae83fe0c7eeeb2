/*
 * MVP contract for the "my" page: the presenter requests a message count, advertisement data, a
 * shop check and invitation login and handles clicks, while the view shows user info, the count
 * and a banner and acts on the check result.
 */
package com.melrobex.kk.ui.home.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;

import org.json.JSONObject;

public interface MyContract {
    interface View extends IBaseView {
        void userInfo(JSONObject jsonObject);
        void setMessageCount(int count);
        void setNewBannerData(AdvertisementBean advertisementBean);
        String getPhoneNumber() ;
        String getAuthenticationText() ;
        void dealCheckResult(boolean mayDo) ;
    }

    interface Model extends IBaseModel {
        void getUserInfo(String userId, int requestCode);
        void getMessageCount(int requestCode);
        void getAdInfo(String code, int requestCode);
        void checkShop(int requestCode) ;
        /**
         * The invitation code is an int here, and MyModel sends it as a number.
         */
        void invitationLogin(int invitationCode, int requestCode);
    }

    interface Presenter {
        void getMessageCount();
        void getAdInfo(String code);
        void checkShop() ;
        void invitationLogin(int invitationCode);
        void onClick(int id);
        void itemClick(String info);
    }
}
