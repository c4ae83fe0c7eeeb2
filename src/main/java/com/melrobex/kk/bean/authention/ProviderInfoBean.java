/*
 * Holds a provider's name, logo and id as Strings and an int status code that reads 0 when unset,
 * with plain accessors. Apart from the name field it has the same shape as ShopInfoBean, but the
 * two types share no supertype.
 */
package com.melrobex.kk.bean.authention;

/**
 * A service provider's information.
 */
public class ProviderInfoBean {
    private String providerName;
    private String logo;
    private String id;
    private int status;

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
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
