/*
 * Holds one city and district pairing as names and numeric ids, with getters and setters and no
 * logic.
 */
package com.melrobex.kk.bean.study;

/**
 * A city of the food-safety service.
 */
public class FoodSafeCityBean {
    private String cityName;
    private String districtName;
    /**
     * The three ids are ints that read 0 when unset. Only the city and the district carry names
     * here, so provinceId alone identifies the province.
     */
    private int districtId;
    private int provinceId;
    private int cityId;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
