/*
 * Declares the roles for submitting a name and an ID number for real-name verification; the view
 * receives an integer count from the reply.
 */
package com.melrobex.kk.ui.authention.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface CertificationContract {
    interface View extends IBaseView {
        public void DealAuthenticationResult(int count);
    }

    interface Model extends IBaseModel {
        //实名认证
        public void RealNameAuthentication(String name,String idcard,int requestCode);

    }

    interface Presenter {
        //实名认证
        public void RealNameAuthentication(String name,String idcard);

    }
}
