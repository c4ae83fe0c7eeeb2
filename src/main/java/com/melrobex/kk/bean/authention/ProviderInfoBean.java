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
