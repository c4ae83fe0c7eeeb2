/*
 * MVP contract for the services screen: the presenter asks for a unique id, company authorization,
 * a WuBa token and a WuBaZhaoPin page, the model sends each with a request code, and the view
 * receives the id, the auth bean, an AuthorizeBean and the page result.
 */
package com.melrobex.kk.ui.home.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.wuba.AuthorizeBean;
import com.melrobex.kk.bean.wuba.CompanyAuthBean;
import com.melrobex.kk.bean.wuba.WuBaZhaoPinParameterBean;
import com.melrobex.kk.bean.wuba.WuBaZhaoPinResultBean;

public interface ServicesContract {
    interface View extends IBaseView {
        void setUniqueId(String uniqueId);
        void setCompanyAuth(CompanyAuthBean companyAuthBean) ;
        void setUrl(AuthorizeBean authorizeBean) ;
        void setWuBaZhaoPinResult(WuBaZhaoPinResultBean wuBaZhaoPinResultBean) ;
    }

    interface Model extends IBaseModel{
        void getUniqueId(int requestCode) ;
        void getCompanyAuth(int requestCode) ;
        void getWuBaToken(int requestCode) ;
        void getWuBaZhaoPinPage(WuBaZhaoPinParameterBean bean, int requestCode) ;
    }

    interface Presenter{
        void getUniqueId() ;
        void getCompanyAuth() ;
        void getWuBaToken() ;
        /**
         * This takes no WuBaZhaoPinParameterBean, unlike the model's version, so the parameters
         * come from the presenter side.
         */
        void getWuBaZhaoPinPage() ;
    }
}
