/*
 * MVP contract for a service provider list: the presenter asks for one page of providers by type
 * and user category, the model requests it with a request code, and the view receives the list
 * together with an index.
 */
package com.melrobex.kk.ui.home.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.service.ServiceProviderBean;

import java.util.List;

public interface ServiceListContract {
    interface View extends IBaseView {
        void setProviderList(List<ServiceProviderBean> providerBeanList,int index);
    }

    interface Model extends IBaseModel {
        void getProviderList(int type, int userCategoryId, int pageNum, int requestCode);
    }

    interface Presenter {
        void getProviderList(int type, int userCategoryId, int pageNum);
    }
}
