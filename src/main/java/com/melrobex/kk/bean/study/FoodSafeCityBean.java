package com.melrobex.kk.bean.study;

/**
 * A city of the food-safety service.
 */
public class FoodSafeCityBean {
    private String cityName;
    private String districtName;
    private int districtId;
    private String provinceId;
    private String cityId;

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }
}
