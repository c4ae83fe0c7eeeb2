/*
 * MVP contract for the home screen: the presenter triggers message, version, relationship and
 * coin-tip requests through the model, and the view refreshes its message state, moves banner
 * dots, and shows or hides coin tips for a given duration.
 */
package com.melrobex.kk.ui.home.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface HomeContract {

    interface View extends IBaseView {
        void refreshUIWithMessage() ;
        void setDots(int pos) ;
        void setPresentCoinTips(boolean isShow, long duration) ;
    }

    interface Model extends IBaseModel {
        void queryUserHasNewMessage(int requestCode) ;
        void updateVersionInfo(int requestCode) ;
        void getAdInfo(String code, int requestCode);
        void presentCoinTips(int requestCode);
        void bindRelationship(int requestCode) ;
        /**
         * Unlike the other model methods, this returns a count directly instead of sending a
         * request tagged with a request code.
         */
        int getUnreadMsg() ;
    }

    interface Presenter {
        void queryUserHasNewMessage() ;
        void updateVersionInfo() ;
        void bindRelationship() ;
        void presentCoinTips() ;
        void setImmersionBar(int imgBar) ;
        void bindServices() ;
        void unbindServices() ;
        int getUnreadMsg() ;
    }

}
