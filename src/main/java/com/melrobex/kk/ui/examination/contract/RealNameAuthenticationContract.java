/*
 * Declares the roles for real-name authentication: a real name and an ID card number go from the
 * Presenter to the Model, which tags the request with a requestCode, and the View receives the
 * resulting RealNameAuthenticationBean.
 */
package com.melrobex.kk.ui.examination.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.examination.RealNameAuthenticationBean;

/**********************************************
 * @功能描述： 实名认证
 **********************************************/
public interface RealNameAuthenticationContract {
    interface Model extends IBaseModel {
        void toRealNameAuthentication(String realName, String idCard, int requestCode);
    }

    interface View extends IBaseView {
        void setRealNameAuthenticationResult(RealNameAuthenticationBean bean);
    }

    interface Presenter {
        void toRealNameAuthentication(String realName, String idCard);
    }
}
