/*
 * Plain holder of a user's id, avatar, nickname and two int flags, with no logic. The strings
 * start as null and the ints start at 0.
 */
package com.melrobex.kk.bean.circle;

/**
 * A user recommended to follow.
 */
public class InterestPeopleBean {
    private String avatar;
    private String nickName;
    /**
     * A raw int starting at 0; this class neither checks nor maps its value.
     */
    private int followStatus;
    private int isCanClick;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setIsCanClick(int isCanClick) {
        this.isCanClick = isCanClick;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
