/*
 * Empty MVP contract: its view, model and presenter interfaces add no methods to their bases.
 */
package com.melrobex.kk.ui.home.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface SearchInfomationContract {
    interface View extends IBaseView {

    }

    interface Model extends IBaseModel {
    }

    interface Presenter {

    }
}
