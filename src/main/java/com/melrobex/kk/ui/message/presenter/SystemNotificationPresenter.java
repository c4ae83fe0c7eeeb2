/*
 * Presenter for system notifications whose only work is giving the base class a
 * SystemNotificationModel built with the base's callBack. start does nothing and no requests are
 * made.
 */
package com.melrobex.kk.ui.message.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.ui.message.contract.SystemNotificationContract;
import com.melrobex.kk.ui.message.model.SystemNotificationModel;

/**
 * @Package: com.melrobex.kk.ui.message.presenter
 * @Description: 系统消息
 */
public class SystemNotificationPresenter extends BasePresenter<SystemNotificationContract.Model, SystemNotificationContract.View> implements SystemNotificationContract.Presenter {

    @Override
    protected SystemNotificationContract.Model createModule() {
        return new SystemNotificationModel(callBack);
    }

    @Override
    public void start() {

    }

}
