package com.melrobex.kk.bean;

/**
 * A certified provider offered in the cashier-system form: its id, its user and its shop name.
 */
public class AuthServicesProviderBean {
    private long id;
    private long userId;
    private String shopName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
