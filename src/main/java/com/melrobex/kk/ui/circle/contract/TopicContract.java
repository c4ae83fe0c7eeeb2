package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

/**
 * Model and View only inherit their base interfaces, and Presenter declares no methods.
 */
public interface TopicContract {
    interface Model extends IBaseModel {

    }

    interface View extends IBaseView {

    }

    interface Presenter {

    }
}
