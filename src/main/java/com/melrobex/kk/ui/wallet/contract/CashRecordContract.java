/*
 * Declares the roles for a paged withdrawal record list: the Presenter takes the provider id, page
 * number and page size, the Model adds a what code, and the View gets the records with a separate
 * size value.
 */
package com.melrobex.kk.ui.wallet.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.wallet.CashRecordBean;

import java.util.List;

public interface CashRecordContract {
    interface Model extends IBaseModel {
        void getCashRecordList(String providerId, int pageNo, int pageSize, int what);
    }

    interface View extends IBaseView {
        void setCashRecordList(List<CashRecordBean> cashRecordBeans, int size);
    }

    interface Presenter {
        void getCashRecordList(String providerId, int pageNo, int pageSize);
    }
}
