/*
 * Declares the three roles for fetching an audit result: the presenter asks the model with an id
 * and a type, and the view receives the parsed AuditInfoResultBean.
 */
package com.melrobex.kk.ui.authention.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.authention.AuditInfoResultBean;

public interface BusinessCheckResultContract {
    interface View extends IBaseView {
        //处理认证结果信息
        public void dealAuditInfoResult(AuditInfoResultBean bean);
    }

    interface Model extends IBaseModel {
        //获取认证结果
        public void getAuditInfoById(String id,String Type,int requestcode);
    }

    interface Presenter {
        //获取认证结果
        public void getAuditInfoById(String id,String Type);
    }
}
