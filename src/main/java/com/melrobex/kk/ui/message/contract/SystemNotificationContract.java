/*
 * Empty view, presenter and model roles for system notifications, adding nothing to the base view
 * and model interfaces.
 */
package com.melrobex.kk.ui.message.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

/**
 * @Package: com.melrobex.kk.ui.message.contract
 * @Description: 系统消息
 */
public interface SystemNotificationContract {

    interface View extends IBaseView {
    }

    interface Presenter {

    }

    interface Model extends IBaseModel {

    }
}
