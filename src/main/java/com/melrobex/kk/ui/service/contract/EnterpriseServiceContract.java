/*
 * Declares the roles for a service listing filtered by a second-level category, plus an ad lookup
 * by position code. Each model method takes a request code so that responses returning to one
 * presenter callback can be told apart.
 */
package com.melrobex.kk.ui.service.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.service.EnterpriseServiceBean;

import java.util.List;

public interface EnterpriseServiceContract {
    interface Model extends IBaseModel {
        void getEnterpriseServiceList(String second_category, int requestCode);
        void getAdInfo(String positionCode, int requestCode);
    }

    /**
     * The view has only a service-list setter, so ad results have no view method in this contract.
     */
    interface View extends IBaseView {
        void setServiceList(List<EnterpriseServiceBean> data);
    }

    interface Presenter {
        void getEnterpriseServiceList(String second_category);
        void getAdInfo(String positionCode);
    }
}
