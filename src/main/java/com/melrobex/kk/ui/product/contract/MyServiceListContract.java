/*
 * Declares the roles for a paged list of services and a renewal check. Presenter methods take only
 * user inputs, model methods add the request code that routes each response back, and the view
 * receives the parsed results.
 */
package com.melrobex.kk.ui.product.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.product.MyServiceListBean;

import java.util.List;

public interface MyServiceListContract {

    interface View extends IBaseView {

        /**
         * Receives one parsed page plus the total reported by the server; the presenter passes 0
         * when the total is absent.
         */
        void dealServiceInfo(List<MyServiceListBean> list, int total);

        void dealIsCanReNew(boolean isCanRenew);
    }

    interface Presenter {

        void getMyServiceInfo(int pageNo, int pageSize);

        void getIsCanReNew(String reorderSourceCode, String productCode);
    }

    interface Model extends IBaseModel {

        void getMyServiceInfo(int pageNo, int pageSize, int requestCode);

        void getIsCanReNew(String reorderSourceCode, String productCode, int requestCode);
    }
}
