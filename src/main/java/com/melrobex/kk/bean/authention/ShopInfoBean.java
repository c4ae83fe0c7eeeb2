package com.melrobex.kk.bean.authention;

/**
 * A shop's information.
 */
public class ShopInfoBean {
    private String shopName;
    private String logo;
    private String id;
    private int status;

    public String getShopName() {
        return shopName;
    }

    public String getLogo() {
        return logo;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
