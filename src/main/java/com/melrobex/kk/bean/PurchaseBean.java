package com.melrobex.kk.bean;

/**
 * A shop's purchase shown in the scrolling ad strip: the shop and its logo.
 */
public class PurchaseBean {
    private String shopName;
    private String logo;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
