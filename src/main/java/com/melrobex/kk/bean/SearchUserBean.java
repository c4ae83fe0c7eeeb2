package com.melrobex.kk.bean;

/**
 * A user found by the friends search.
 */
public class SearchUserBean {
    private String usserName;
    private String userHeadPortrait;
    private String userId;

    public String getUsserName() {
        return usserName;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public String getUserId() {
        return userId;
    }
}
