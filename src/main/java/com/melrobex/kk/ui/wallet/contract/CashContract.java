/*
 * Declares the roles for applying for a withdrawal of an amount and paying it with a bizOrderNo
 * and verification code; the Presenter methods drop the Model's trailing what code.
 */
package com.melrobex.kk.ui.wallet.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.wallet.WithdrawalApplyResultBean;
import com.melrobex.kk.bean.wallet.WithdrawalPayResultBean;

public interface CashContract {
    interface Model extends IBaseModel {
        void applyWithdrawal(String providerId, String amount, int what);
        void withdrawalPay(String providerId, String bizOrderNo, String verificationCode, int what);


    }

    interface View extends IBaseView {
        void setApplyWithdrawalResult(WithdrawalApplyResultBean withdrawalApplyResultBean);
        void setWithdrawalPayResult(WithdrawalPayResultBean withdrawalPayResultBean);
        /**
         * A reapply result arrives as the same WithdrawalApplyResultBean as a first application,
         * but through its own setter.
         */
        void setReApplyWithdrawalResult(WithdrawalApplyResultBean withdrawalApplyResultBean);
    }


    interface Presenter {
        void applyWithdrawal(String providerId, String amount);
        void withdrawalPay(String providerId,String bizOrderNo,String verificationCode);
        /**
         * The Model declares only applyWithdrawal and withdrawalPay, so no Model call here is
         * specific to a reapply.
         */
        void reApplyWithdrawal(String providerId, String amount);
    }


}
