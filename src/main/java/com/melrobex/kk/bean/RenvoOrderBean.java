/*
 * Holds one decoration demand with its requester, its terms and the provider it goes to. It is a
 * flat holder with no logic or validation: numbers default to 0 and strings to null until their
 * setters run.
 */
package com.melrobex.kk.bean;

/**
 * A decoration demand as the server stored it, sent on to the chosen provider as a chat card.
 */
public class RenvoOrderBean {
    private String demandNumber;
    private String userHeadPortrait;
    private String userNickName;
    /**
     * Kept as text; nothing here parses or checks it.
     */
    private String communicationTime;
    /**
     * An int code with no named values here; 0 is both the default and a possible real value.
     */
    private int decorationMethod;
    /**
     * Budget and area are doubles, so they hold fractions only approximately; for example, 0.1 +
     * 0.2 reads 0.30000000000000004. Round them before showing them.
     */
    private double budget;
    private double area;
    private String decorationType;
    private String decorationStyle;
    private String address;
    /**
     * A long, unlike the string userId of SearchUserBean, so comparing the two needs a conversion.
     */
    private long serviceProviderUserId;
    /**
     * Set separately from serviceProviderUserId; nothing here checks that this name matches that
     * id.
     */
    private String serviceNickName;

    public String getDemandNumber() {
        return demandNumber;
    }

    public void setDemandNumber(String demandNumber) {
        this.demandNumber = demandNumber;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getCommunicationTime() {
        return communicationTime;
    }

    public void setCommunicationTime(String communicationTime) {
        this.communicationTime = communicationTime;
    }

    public int getDecorationMethod() {
        return decorationMethod;
    }

    public void setDecorationMethod(int decorationMethod) {
        this.decorationMethod = decorationMethod;
    }

    public double getBudget() {
        return budget;
    }

    public void setBudget(double budget) {
        this.budget = budget;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public String getDecorationType() {
        return decorationType;
    }

    public void setDecorationType(String decorationType) {
        this.decorationType = decorationType;
    }

    public String getDecorationStyle() {
        return decorationStyle;
    }

    public void setDecorationStyle(String decorationStyle) {
        this.decorationStyle = decorationStyle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getServiceProviderUserId() {
        return serviceProviderUserId;
    }

    public void setServiceProviderUserId(long serviceProviderUserId) {
        this.serviceProviderUserId = serviceProviderUserId;
    }

    public String getServiceNickName() {
        return serviceNickName;
    }

    public void setServiceNickName(String serviceNickName) {
        this.serviceNickName = serviceNickName;
    }
}
