/*
 * Declares the roles for a paged product listing. The presenter forwards type, id and paging to
 * the model with a request code, and the view receives one page with its total.
 */
package com.melrobex.kk.ui.product.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.product.ProductInfoBean;

import java.util.List;

public interface ProductListContract {

    interface View extends IBaseView {

        void dealProductInfo(List<ProductInfoBean.ListBean> list, int total);
    }

    interface Presenter {

        /**
         * type picks which backend listing the model queries; the model acts only on "1" and "2".
         */
        void getProductList(String type, String id, int pageNo, int pageSize);
    }

    interface Model extends IBaseModel {

        void getProductList(String type, String id, int pageNo, int pageSize, int requestCode);
    }
}
