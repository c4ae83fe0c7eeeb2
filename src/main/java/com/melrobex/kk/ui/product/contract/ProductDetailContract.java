/*
 * Declares the roles for a product page: loading the product detail, checking whether a quantity
 * may be bought, and listing package choices. Each presenter method has a model twin with an extra
 * request code, and each response reaches the view through its own method.
 */
package com.melrobex.kk.ui.product.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.product.IsCanBuyBean;
import com.melrobex.kk.bean.product.ProductBean;
import com.melrobex.kk.bean.product.SelectTaoCanBean;

import java.util.List;

public interface ProductDetailContract {

    interface View extends IBaseView {

        void dealProductDetail(ProductBean bean);

        void dealIsCanBuy(IsCanBuyBean bean);

        void dealTaoCanDetail(List<SelectTaoCanBean> taoCanList);
    }

    interface Presenter {

        void getProductInfo(String id, String code);

        /**
         * The model sends all five values unchanged as fields of a single POST request, so any
         * check on num or the ids happens elsewhere.
         */
        void isCanBuy(String activityId, int activityType, String skuId, String packageId, int num);

        void getTaoCanList(String id);
    }

    interface Model extends IBaseModel {

        void getProductInfo(String id, String code, int requestCode);

        void isCanBuy(String activityId, int activityType, String skuId, String packageId, int num, int requestCode);

        void getTaoCanList(String id, int requestCode);
    }
}
