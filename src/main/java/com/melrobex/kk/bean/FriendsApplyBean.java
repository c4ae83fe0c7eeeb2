package com.melrobex.kk.bean;

/**
 * A friend request received, as the backend lists it.
 */
public class FriendsApplyBean {
    private String heardUrl;
    private String nickeName;
    private String remark;
    private int state;
    private int type;
    private String userName;

    public String getHeardUrl() {
        return heardUrl;
    }

    public String getNickeName() {
        return nickeName;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }
}
