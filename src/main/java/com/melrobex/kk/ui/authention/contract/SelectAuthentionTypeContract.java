/*
 * Declares the roles for fetching one shop count: the presenter starts the request, the model
 * carries the request code, and the view gets the number.
 */
package com.melrobex.kk.ui.authention.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface SelectAuthentionTypeContract {
    interface View extends IBaseView {
        public void setShopNumber(int num);
    }

    interface Model extends IBaseModel {
        public void GetShopNumber(int requestCode);
    }

    interface Presenter {
        public void GetShopNumber();
    }
}
