/*
 * Declares the roles for FaRen account details: a lookup by provider id, bank card and name that
 * yields a FaRenCardBean, and a lookup by id whose result reaches the View as a plain string.
 * Presenter methods match the Model without the what code.
 */
package com.melrobex.kk.ui.wallet.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.wallet.FaRenCardBean;

public interface FaRenAccountInfoContract {
    interface Model extends IBaseModel {
        void getPersonalInfo(String providerId, String bankCard, String name, int what);

        void getProviderFaRenInfo(String id, int what);
    }

    interface View extends IBaseView {
        void setPersonalInfo(FaRenCardBean faRenCardBean);

        void setProviderFaRenInfo(String getProviderAllName);
    }

    interface Presenter {
        void getPersonalInfo(String providerId, String bankCard, String name);

        void getProviderFaRenInfo(String id);
    }
}
