/*
 * Declares the view, presenter and model roles for loading one gift's detail. The presenter takes
 * a gift id, the model adds the request code that routes the response back, and the view receives
 * the parsed GiftBean.
 */
package com.melrobex.kk.ui.product.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.product.GiftBean;

public interface GiftDetailContract {

    interface View extends IBaseView {

        void dealGifProductDetail(GiftBean result);
    }

    interface Presenter {

        void getGiftDetail(String spuId);
    }

    interface Model extends IBaseModel {

        void getGiftDetail(String spuId, int requestCode);
    }
}
