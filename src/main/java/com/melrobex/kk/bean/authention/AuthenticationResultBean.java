/*
 * Holds the real-name check as plain fields: an int count and an int status, both reading 0 when
 * unset, and the real name and id-card number as Strings. There are no checks or derived values.
 */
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

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
