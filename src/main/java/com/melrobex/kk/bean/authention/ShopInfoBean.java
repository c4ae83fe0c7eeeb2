/*
 * Holds a shop's name, logo and id as Strings and an int status code that reads 0 when unset. Its
 * accessors are plain, and nothing links this type to ProviderInfoBean despite the matching
 * fields.
 */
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

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
