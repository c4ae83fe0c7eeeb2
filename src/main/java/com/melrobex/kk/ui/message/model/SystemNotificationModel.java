/*
 * Model for system notifications that only stores the request callback it is given and declares no
 * requests of its own.
 */
package com.melrobex.kk.ui.message.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.message.contract.SystemNotificationContract;

/**
 * @Package: com.melrobex.kk.ui.message.model
 * @Description: 系统消息
 */
public class SystemNotificationModel extends BaseModel implements SystemNotificationContract.Model {
    public SystemNotificationModel(IBaseRequestCallBack callBack) {
        this.setRequestCallBack(callBack);
    }
}
