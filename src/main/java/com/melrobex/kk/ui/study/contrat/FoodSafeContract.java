/*
 * Defines the view, presenter and model roles for the food-safety screen. The presenter exposes
 * requests that take only their arguments, and the model repeats each one with a leading request
 * code that tags the network call. The view receives one parsed bean for each kind of request.
 */
package com.melrobex.kk.ui.study.contrat;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.examination.RealNameAuthenticationBean;
import com.melrobex.kk.bean.study.CourseDetailsBean;
import com.melrobex.kk.bean.study.FoodSafeCityBean;
import com.melrobex.kk.bean.study.FoodSafeInfoBean;

/**
 * 描述: 食品安全协议班
*/
public interface FoodSafeContract {

    interface View extends IBaseView {
        void updateCourseDetails(CourseDetailsBean data);
        void setRealNameAuthentication(RealNameAuthenticationBean bean);
        void updateRegion(FoodSafeCityBean bean);
        void updateFoodSafeData(FoodSafeInfoBean bean);
    }

    /**
     * Presenter methods carry no request code; the implementation picks a fixed code for each
     * request.
     */
    interface Presenter {
        void getCourseDetails(long courseId);
        void getRealNameAuthentication();
        void getRegion();
        void getFoodSafeData(int districtId);

    }

    interface Model extends IBaseModel {

        void getCourseDetails(int requestCode, long courseId);
        void getRealNameAuthentication(int requestCode);
        void getRegion(int requestCode);
        void getFoodSafeData(int requestCode, int districtId);

    }
}
