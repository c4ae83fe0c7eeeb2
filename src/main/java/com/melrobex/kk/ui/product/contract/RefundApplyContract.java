/*
 * Declares the roles for a refund request: loading a brief order summary to prefill the form, and
 * submitting the refund. The model adds a request code to each call so the presenter can tell the
 * two responses apart.
 */
package com.melrobex.kk.ui.product.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.product.RefundProductBean;

public interface RefundApplyContract {

    interface View extends IBaseView {

        /**
         * Takes no argument because the presenter calls it on success without reading the response
         * body.
         */
        void dealApplyRefundResult();

        void dealRefundPrudctInfo(RefundProductBean result);
    }

    interface Presenter {

        void applyRefund(String id, String applyPrice, String refundReason, String memo);

        void getSimpleOrderInfo(String id);
    }

    interface Model extends IBaseModel {

        void applyRefund(String id, String applyPrice, String refundReason, String memo, int requestCode);

        void getSimpleOrderInfo(String id, int requestCode);
    }
}
