/*
 * MVP contract for a find screen: the presenter asks for an advertisement by position code and for
 * categories, the model sends both requests, and the view receives a banner bean and a category
 * list.
 */
package com.melrobex.kk.ui.home.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.find.CategoryBean;

import java.util.List;

public interface FindContract {

    interface View extends IBaseView {

        void setBannerData(AdvertisementBean advertisementBean);

        void setCategoryData(List<CategoryBean> typeList);
    }

    interface Model extends IBaseModel {

        /**
         * The model methods take a requestCode that the presenter methods do not.
         */
        void getAdInfo(String code, int requestCode);

        void getCategory(int requestCode);
    }

    interface Presenter {

        void getAdInfo(String code);

        void getCategory();

    }

}
