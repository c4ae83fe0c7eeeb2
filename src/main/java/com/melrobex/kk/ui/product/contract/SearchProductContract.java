/*
 * Declares the roles for a paged product search. The presenter passes the search text and paging
 * on, and the view receives the whole parsed result object.
 */
package com.melrobex.kk.ui.product.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.product.SearchProductBean;

public interface SearchProductContract {

    interface View extends IBaseView {

        void setProductListData(SearchProductBean result);
    }

    interface Presenter {

        void searchProductInfo(String searchStr, int pageNo, int pageSize);
    }

    interface Model extends IBaseModel {

        /**
         * The model takes an extra searchType that the presenter supplies itself, so views never
         * pass it.
         */
        void searchProductInfo(String searchStr, String searchType, int pageNo, int pageSize, int requestCode);
    }
}
