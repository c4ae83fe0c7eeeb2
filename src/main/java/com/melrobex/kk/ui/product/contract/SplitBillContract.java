/*
 * Declares the roles for loading the detail of a split order by id: presenter to model with a
 * request code, then the parsed result to the view.
 */
package com.melrobex.kk.ui.product.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.product.SplitOrderDetailBean;

public interface SplitBillContract {

    interface View extends IBaseView {

        void dealSplitOrderInfo(SplitOrderDetailBean result);
    }

    interface Presenter {

        void splitOrderInfo(String id);
    }

    interface Model extends IBaseModel {

        void splitOrderInfo(String id, int requestCode);
    }
}
