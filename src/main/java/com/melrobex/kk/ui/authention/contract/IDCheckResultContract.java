/*
 * Declares the roles for fetching the current real-name verification result. The model takes only
 * a request code, and the view gets an AuthenticationResultBean.
 */
package com.melrobex.kk.ui.authention.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.authention.AuthenticationResultBean;

public interface IDCheckResultContract {
    interface View extends IBaseView {
        //实名认证的结果数据
    public void dealAuthenticationResult(AuthenticationResultBean bean);
    }

    interface Model extends IBaseModel {
        //获取实名认证的结果
    public void getRealNameAuthentication(int requestcode);
    }

    interface Presenter {
        //获取实名认证的结果
    public void getRealNameAuthentication();
    }
}
