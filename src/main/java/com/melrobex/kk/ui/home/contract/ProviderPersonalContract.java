/*
 * MVP contract for a provider's personal page: the presenter asks for a provider's state by id,
 * the model requests it with a request code, and the view receives a ProviderStateBean.
 */
package com.melrobex.kk.ui.home.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.wallet.ProviderStateBean;

public interface ProviderPersonalContract {
    interface View extends IBaseView {
        void setProviderState(ProviderStateBean providerStateBean);
    }

    interface Model extends IBaseModel {
        void getProviderState(String id, int requestCode);
    }

    interface Presenter {
        void getProviderState(String id);
    }
}
