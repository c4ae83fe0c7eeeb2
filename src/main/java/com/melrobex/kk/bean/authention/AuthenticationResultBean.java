package com.melrobex.kk.bean.authention;

/**
 * The state of the user's real-name certification.
 */
public class AuthenticationResultBean {
    private int count;
    private int status;
    private String realName;
    private String idCard;

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }
}
