/*
 * Connects the food-safety screen to FoodSafeModel. Each public request method calls the model
 * with a fixed request code, and onRetrofitRequestSucess switches on that code to parse the reply
 * body with fastjson and push the resulting bean to the view. Codes 807, 788, 805 and 804 map to
 * course details, real-name status, region and district data. Any other code is ignored because
 * the switch has no default.
 */
package com.melrobex.kk.ui.study.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.examination.RealNameAuthenticationBean;
import com.melrobex.kk.bean.study.CourseDetailsBean;
import com.melrobex.kk.bean.study.FoodSafeCityBean;
import com.melrobex.kk.bean.study.FoodSafeInfoBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.study.contrat.FoodSafeContract;
import com.melrobex.kk.ui.study.model.FoodSafeModel;

/**
 * 描述: 食品安全协议班
*/
public class FoodSafePresenter extends BasePresenter<FoodSafeContract.Model, FoodSafeContract.View> implements FoodSafeContract.Presenter {

    @Override
    protected FoodSafeContract.Model createModule() {
        return new FoodSafeModel(callBack);
    }

    @Override
    protected void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        switch (requestCode){
            case 807:
                // Parses the whole data object straight into CourseDetailsBean; the same 807 code
                // and parse appear in the course list and course details presenters.
                CourseDetailsBean detailsBean = JSON.parseObject(response.getData().toString(), CourseDetailsBean.class);
                getView().updateCourseDetails(detailsBean);
                break;

            case 788:
                // The bean is built by hand rather than parsed, so only idCard and status are set,
                // and the view receives a bean even when the reply has no data.
                RealNameAuthenticationBean authenticationBean = new RealNameAuthenticationBean();
                if (response.getData() != null) {
                    JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
                    authenticationBean.setIdCard(jsonObject.getString("idCard"));
                    authenticationBean.setStatus(jsonObject.getInteger("status"));
                } else {
                    authenticationBean.setStatus(3);// null 为没认证过
                }
                getView().setRealNameAuthentication(authenticationBean);
                break;

            case 805:
                JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
                String cityName     = jsonObject.getString("cityName");
                String districtName = jsonObject.getString("districtName");
                String districtId   = jsonObject.getString("districtId");
                if (districtName != null){
                    cityName = cityName + districtName;
                }
                FoodSafeCityBean foodSafeCityBean = JSON.parseObject(response.getData().toString(), FoodSafeCityBean.class);
                getView().updateRegion(foodSafeCityBean);
                break;

            case 804:
                FoodSafeInfoBean infoBean = JSON.parseObject(response.getData().toString(), FoodSafeInfoBean.class);
                getView().updateFoodSafeData(infoBean);
                break;
        }

    }

    /**
     * start is left empty, so requests run only when the view calls the methods below.
     */
    @Override
    public void start() {

    }

    @Override
    public void getCourseDetails(long courseId) {
        getModule().getCourseDetails(807, courseId);
    }

    @Override
    public void getRealNameAuthentication() {
        getModule().getRealNameAuthentication(788);
    }

    @Override
    public void getRegion() {
        getModule().getRegion(805);
    }

    @Override
    public void getFoodSafeData(int districtId) {
        // The district id chosen by the view is forwarded unchanged under code 804, and its reply
        // becomes a FoodSafeInfoBean.
        getModule().getFoodSafeData(804, districtId);
    }
}
