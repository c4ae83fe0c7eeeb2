/*
 * A plain holder for a search hit: display name, portrait reference and user id, all strings.
 */
package com.melrobex.kk.bean;

/**
 * A user found by the friends search.
 */
public class SearchUserBean {
    /**
     * The accessors share this spelling, so renaming the field means renaming getUsserName and
     * setUsserName with it.
     */
    private String usserName;
    private String userHeadPortrait;
    private String userId;

    public String getUsserName() {
        return usserName;
    }

    public void setUsserName(String usserName) {
        this.usserName = usserName;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
