/*
 * Declares the model, view and presenter roles for one case's detail. The presenter asks the model
 * by id, and the parsed result reaches the view through setCaseDetail.
 */
package com.melrobex.kk.ui.service.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.service.CaseDetailBean;

public interface CaseDetailContract {
    interface Model extends IBaseModel {
        void getCaseDetail(String id, int requestCode);
    }

    interface View extends IBaseView {
        void setCaseDetail(CaseDetailBean model);
    }

    interface Presenter {
        void getCaseDetail(String id);
    }
}
