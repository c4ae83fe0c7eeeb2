/*
 * Declares the roles for the wallet home: step and balance queries, a sign link and its result, a
 * TL member phone code and its binding, and a provider step query. Each of the seven Presenter
 * methods matches a Model method without the trailing what code, and each has one View setter.
 */
package com.melrobex.kk.ui.wallet.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.wallet.BalanceBean;
import com.melrobex.kk.bean.wallet.ProviderStepBean;

public interface MyWalletContract {

    interface Model extends IBaseModel {
        void getStep(String providerId, int what);

        void getSignLink(String providerId, int what);

        void getSignResult(String providerId, String contractNo, int what);

        void getBalance(String providerId, int what);

        void getTLMemberTelCode(String providerId, int what);

        void bindTLMemberTel(String providerId, String verificationCode, int what);

        void getProviderStep(String providerId, int what);
    }


    interface View extends IBaseView {
        /**
         * setStep takes a BalanceBean, the same type as setBalance, while the separate provider
         * step arrives as a ProviderStepBean.
         */
        void setStep(BalanceBean step);

        void setSignLink(String signLink);

        /**
         * The sign, code and bind results come back only as booleans, so these setters give a View
         * no detail about a failure.
         */
        void setSignResult(boolean isSuccess);

        void setBalance(BalanceBean balance);

        void setTLMemberTelCodeResult(boolean isSuccess);

        void setBindTLMemberTelResult(boolean isSuccess);

        void setProviderStep(ProviderStepBean providerStep);
    }

    interface Presenter {
        void getStep(String providerId);

        void getSignLink(String providerId);

        void getSignResult(String providerId, String contractNo);

        void getBalance(String providerId);

        void getTLMemberTelCode(String providerId);

        void bindTLMemberTel(String providerId, String verificationCode);

        void getProviderStep(String providerId);
    }
}
