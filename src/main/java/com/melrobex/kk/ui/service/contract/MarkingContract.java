/*
 * Declares the roles for a screen that combines a category-filtered service list with a paged case
 * list. The model runs both requests under distinct request codes. The view has a setter for each
 * result, and the case setter also takes the total count.
 */
package com.melrobex.kk.ui.service.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.service.CaseBean;
import com.melrobex.kk.bean.service.EnterpriseServiceBean;

import java.util.List;

public interface MarkingContract {
    interface Model extends IBaseModel {
        void getMarkingServiceList(String second_category, int requestCode);
        void getCaseData(int page, int size, int requestCode);
    }

    interface View extends IBaseView {
        void setServiceList(List<EnterpriseServiceBean> data);
        void setCaseList(List<CaseBean> data, int total);
    }

    interface Presenter {
        void getMarkingServiceList(String second_category);
        void getCaseData(int page, int size);
    }
}
