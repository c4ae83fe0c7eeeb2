/*
 * Declares the three roles for the account detail screen: a Model that issues the request with a
 * what code, a View that receives the resulting BalanceBean, and a Presenter that takes only the
 * provider id.
 */
package com.melrobex.kk.ui.wallet.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.wallet.BalanceBean;

public interface AccountDetailContract {

    interface Model extends IBaseModel {
        void getAccountDetailInfo(String providerId, int what);
    }


    interface View extends IBaseView {
        void setAccountDetailInfo(BalanceBean balanceBean);
    }


    interface Presenter {
        void getAccountDetailInfo(String providerId);
    }
}
