/*
 * Holds one shop listing for a list view. It is a flat holder with no logic: int and double fields
 * read 0 until set and strings read null. Nothing here computes totals or checks that fields agree
 * with each other.
 */
package com.melrobex.kk.bean;

/**
 * A shop transfer or lease in the list: its photo, title, money, area, state and where it is.
 */
public class ShopListBean {
    private String id;
    /**
     * Two separate int codes, businessType and type, with no named values here; each is set on its
     * own.
     */
    private int businessType;
    private int type;
    private String headPhoto;
    private String title;
    /**
     * Rent and transferFee are doubles, so fractional amounts are approximate; round them before
     * display.
     */
    private double rent;
    private double transferFee;
    private int number;
    private String location;
    /**
     * The area is text while rent is a double, so any arithmetic on the area needs parsing first.
     */
    private String builtUpArea;
    /**
     * An int code; 0 when unset.
     */
    private int operStatus;
    /**
     * Whole-number ints; this class does not multiply them by rent or combine them in any way.
     */
    private int monthlyPayment;
    private int depositMonth;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public double getRent() {
        return rent;
    }

    public void setRent(double rent) {
        this.rent = rent;
    }

    public double getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(double transferFee) {
        this.transferFee = transferFee;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getBuiltUpArea() {
        return builtUpArea;
    }

    public void setBuiltUpArea(String builtUpArea) {
        this.builtUpArea = builtUpArea;
    }

    public int getOperStatus() {
        return operStatus;
    }

    public void setOperStatus(int operStatus) {
        this.operStatus = operStatus;
    }

    public int getMonthlyPayment() {
        return monthlyPayment;
    }

    public void setMonthlyPayment(int monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public int getDepositMonth() {
        return depositMonth;
    }

    public void setDepositMonth(int depositMonth) {
        this.depositMonth = depositMonth;
    }
}
