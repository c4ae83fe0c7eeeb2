/*
 * Declares the view, model and presenter roles for binding a shop. The model's bindShop carries
 * the role, shop, region ids and names, address and two health-card paths plus a request code. The
 * presenter's bindShop takes a different field list, and the view learns the outcome through
 * bindShopResult.
 */
package com.melrobex.kk.ui.examination.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

/**
 * The exam sign-up form: binding the shop the candidate works at (role, shop, area, address and
 * health-card pictures).
 */
public interface PreExaminationInformationFillingContract {
    interface View extends IBaseView {
        void bindShopResult();
    }

    interface Model extends IBaseModel {
        void bindShop(String role, String shopName, String provinceId, String province, String cityId, String city,
                      String districtId, String district, String addressDetail, String healthCardPath1,
                      String healthCardPath2, int requestCode);
    }

    interface Presenter {
        void bindShop(String fullName, String phone, String cityId, String email, String address, String shopName,
                      String contactPhone, String contactAddress, String ym, String shopLoginAccount, String shopLoginPassword);
    }
}
