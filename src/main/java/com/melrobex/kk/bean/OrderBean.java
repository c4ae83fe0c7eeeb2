/*
 * Holds one decoration order's customer details, decoration choices, payment amounts, order number
 * and timestamp, with a plain getter and setter per field. It implements Serializable so whole
 * instances can be passed or stored as a byte stream. Every field is a primitive or a String,
 * which keeps it serializable.
 */
package com.melrobex.kk.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape; adding,
 * removing or retyping a field changes it and stops older serialized copies from being read back.
 */
public class OrderBean implements Serializable {
    private  String nickName;
    private  String phone;
    private  String address;
    private  double area;
    private  int decorationMethod;  //0未选。1半包（水泥工程）2半包（水电工程）3全包
    /**
     * A String although its codes are numbers, while decorationMethod above is an int; callers
     * must pass text here.
     */
    private String decorationType; // 1基础F户型R型 2升级需要填写装修第一个ID  3豪华E型
    private String beginTime;
    private String decorationStyle;
    /**
     * prepayment and earnestMoney are doubles but preSaving is an int, so only the first two keep
     * fractions.
     */
    private double prepayment;  //1预付款
    private int preSaving; //预存
    private double earnestMoney;  // 保证金
    private String orderNumber;
    /**
     * Set on its own, separate from the text beginTime; nothing here derives one from the other.
     */
    private long timeStamp;  //时间戳

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public int getDecorationMethod() {
        return decorationMethod;
    }

    public void setDecorationMethod(int decorationMethod) {
        this.decorationMethod = decorationMethod;
    }

    public String getDecorationType() {
        return decorationType;
    }

    public void setDecorationType(String decorationType) {
        this.decorationType = decorationType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }


    public String getDecorationStyle() {
        return decorationStyle;
    }

    public void setDecorationStyle(String decorationStyle) {
        this.decorationStyle = decorationStyle;
    }

    public double getPrepayment() {
        return prepayment;
    }

    public void setPrepayment(double prepayment) {
        this.prepayment = prepayment;
    }

    public int getPreSaving() {
        return preSaving;
    }

    public void setPreSaving(int preSaving) {
        this.preSaving = preSaving;
    }

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(double earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
