/*
 * Ties the banner's three parts together: the presenter takes a position code, the model adds a
 * request code, and the view receives the parsed ads, or null when the reply has no data.
 */
package com.melrobex.kk.ui.adv.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;

public interface AdvBannerContract {
    public interface Presenter{
        public void getAvdBanner(String code);
    }
    public interface Model extends IBaseModel {
        public void getAvdBanner(String code, int whait);
    }
    public interface View extends IBaseView {
        void setBannerData(AdvertisementBean myAdv);
    }
}
