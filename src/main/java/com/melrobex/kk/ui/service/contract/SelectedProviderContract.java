/*
 * Declares the roles for a provider selection screen. The model fetches provider types and banner
 * ads by position code, and the view receives each result. The presenter exposes only the ad
 * lookup.
 */
package com.melrobex.kk.ui.service.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.service.ProvideTypeBean;

import java.util.List;

public interface SelectedProviderContract {
    interface Model extends IBaseModel {
        void getProvideType(int requestCode);

        void getAdInfo(String positionCode, int requestCode);
    }

    interface View extends IBaseView {
        void setProvideType(List<ProvideTypeBean> data);

        void setBannerData(AdvertisementBean bean);
    }

    interface Presenter {
        void getAdInfo(String positionCode);
    }
}
