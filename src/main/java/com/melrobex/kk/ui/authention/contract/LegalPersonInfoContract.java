/*
 * Declares empty view, model and presenter roles that add nothing to the base interfaces they
 * extend.
 */
package com.melrobex.kk.ui.authention.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

public interface LegalPersonInfoContract {
    interface View extends IBaseView {

    }

    interface Model extends IBaseModel {

    }

    interface Presenter {

    }
}
