/*
 * Stores one request's sender details plus two int codes, state and type, with plain accessors.
 * This class defines no meaning for either code and checks nothing, so unset ints read 0 and unset
 * strings read null.
 */
package com.melrobex.kk.bean;

/**
 * A friend request received, as the backend lists it.
 */
public class FriendsApplyBean {
    private String heardUrl;
    private String nickeName;
    private String remark;
    /**
     * Held as a raw int; no constants for its values are defined here.
     */
    private int state;
    private int type;
    private String userName;

    public String getHeardUrl() {
        return heardUrl;
    }

    public void setHeardUrl(String heardUrl) {
        this.heardUrl = heardUrl;
    }

    public String getNickeName() {
        return nickeName;
    }

    public void setNickeName(String nickeName) {
        this.nickeName = nickeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
