/*
 * Holds one shop listing as a plain mutable record: three numeric region ids with their display
 * names, the photo and title, integer type and operating-state codes, and the size, rent and fee
 * figures. Each field is read and written only through its own getter and setter. No setter
 * validates or converts its value, and no field depends on another. Because it implements
 * Serializable and every field is an int or a String, a whole instance can go through Java
 * serialization. No serialVersionUID is declared, so the default one is computed from the class
 * shape: adding, removing or retyping a field breaks reading back copies serialized earlier.
 */
package com.melrobex.kk.bean;

import java.io.Serializable;

/**
 * A shop put up for transfer: its photo, name, type, state, size, place, floor and the money asked.
 */
public class StoreInfoBean implements Serializable {
    /**
     * The region ids are primitive ints, so an id that is never set reads back as 0 rather than
     * null, and callers cannot tell an unset id from a real id of 0.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    private String headPhoto;
    private String title;
    /**
     * type and operStatus are raw integer codes that default to 0. Nothing here maps them to names
     * or limits their range.
     */
    private int type;
    private int operStatus;
    /**
     * builtUpArea and the measurements and money amounts below are kept as Strings, not numbers.
     * They pass through exactly as set, may be null or any text, and must be parsed by whoever
     * does arithmetic on them.
     */
    private String builtUpArea;
    /**
     * The names are stored apart from the ids above and set separately, so nothing here keeps a
     * name matched to its id.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    private String floorNo;
    private String floorHeight;
    private String width;
    private String depth;
    /**
     * rent, monthlyPayment, depositMonth and transferFee carry no unit or currency in this class.
     * Each is only the String it was given.
     */
    private String rent;
    private String monthlyPayment;
    private String depositMonth;
    private String transferFee;
    private String remainingTenancy;
    private String propertyManagementFee;
    private String waterFee;
    private String powerFee;
    private String memo;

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

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOperStatus() {
        return operStatus;
    }

    public void setOperStatus(int operStatus) {
        this.operStatus = operStatus;
    }

    public String getBuiltUpArea() {
        return builtUpArea;
    }

    public void setBuiltUpArea(String builtUpArea) {
        this.builtUpArea = builtUpArea;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public String getFloorHeight() {
        return floorHeight;
    }

    public void setFloorHeight(String floorHeight) {
        this.floorHeight = floorHeight;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public String getDepositMonth() {
        return depositMonth;
    }

    public void setDepositMonth(String depositMonth) {
        this.depositMonth = depositMonth;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public String getRemainingTenancy() {
        return remainingTenancy;
    }

    public void setRemainingTenancy(String remainingTenancy) {
        this.remainingTenancy = remainingTenancy;
    }

    public String getPropertyManagementFee() {
        return propertyManagementFee;
    }

    public void setPropertyManagementFee(String propertyManagementFee) {
        this.propertyManagementFee = propertyManagementFee;
    }

    public String getWaterFee() {
        return waterFee;
    }

    public void setWaterFee(String waterFee) {
        this.waterFee = waterFee;
    }

    public String getPowerFee() {
        return powerFee;
    }

    public void setPowerFee(String powerFee) {
        this.powerFee = powerFee;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
