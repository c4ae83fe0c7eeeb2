/*
 * System notifications screen built on the MVP base class. It gives the base its layout id and a
 * new SystemNotificationPresenter, and sets up no views of its own because initView is empty.
 */
package com.melrobex.kk.ui.message;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.ui.message.contract.SystemNotificationContract;
import com.melrobex.kk.ui.message.presenter.SystemNotificationPresenter;

/**
 * @Package: com.melrobex.kk.ui.message
 * @Description: 系统消息
 */
public class SystemNotificationActivity extends BaseMvpActivity<SystemNotificationPresenter> implements SystemNotificationContract.View {

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_notification;
    }

    @Override
    protected SystemNotificationPresenter createPresenter() {
        return new SystemNotificationPresenter();
    }

}
