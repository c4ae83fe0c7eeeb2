package com.melrobex.kk.bean;

/**
 * @AUTO@
 */
public class UserJobBean {
    private String huntId;

    public String getHuntId() {
        return huntId;
    }
}
