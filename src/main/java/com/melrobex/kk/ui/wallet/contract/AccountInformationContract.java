/*
 * Declares the Model, View and Presenter roles for binding account information: personal
 * verification by code, company binding with bank details, company code requests and a provider
 * full name lookup. Each Presenter method matches a Model method without the trailing what code.
 * The View receives only pass or fail flags, a tranceNum and the name string.
 */
package com.melrobex.kk.ui.wallet.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface AccountInformationContract {
    interface Model extends IBaseModel {
        void getPersonalCode(String providerId, String reserveTel, int what);
        void personalConfirm(String providerId, String verificationCode, String tranceNum, int what);
        void bindCompany(String providerId, String bankCard, String bankName, String bankFullName, String payNumber, String legalTel, String verifyCode, int what);
        void getProviderAllName(String id, int what);

        void getCompanyCode(String providerId, String tel, int what);
    }

    interface View extends IBaseView {
        /**
         * Personal and company results go to separate setters, so a View that handles both flows
         * can tell which confirmation came back.
         */
        void setPersonalConfirmResult(boolean isSuc);
        void setCompanConfirmResult(boolean isSuc);
        void setTranceNum(String tranceNum);
        void setProviderAllName(String getProviderAllName);
    }


    interface Presenter {
        void getPersonalCode(String providerId, String reserveTel);
        void personalConfirm(String providerId, String verificationCode, String tranceNum);
        void bindCompany(String providerId, String bankCard, String bankName, String bankFullName, String payNumber, String legalTel, String verifyCode);
        void getProviderAllName(String id);
        void getCompanyCode(String providerId, String tel);
    }
}
