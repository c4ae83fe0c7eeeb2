/*
 * Declares the roles for a paged case list. The presenter passes page and size to the model, and
 * the view receives one page of cases plus the total count across all pages.
 */
package com.melrobex.kk.ui.service.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.service.CaseBean;

import java.util.List;

public interface CaseListContract {
    interface Model extends IBaseModel {
        void getCaseList(int page, int size, int requestCode);
    }

    interface View extends IBaseView {
        void setCaseList(List<CaseBean> data, int total);
    }

    interface Presenter {
        void getCaseList(int page, int size);
    }
}
