/*
 * Carries one searched user as plain get/set fields with no logic. The string fields stay null and
 * the int fields stay 0 until they are set.
 */
package com.melrobex.kk.bean.circle;

/**
 * A user found by the circle search: avatar, nickname, signature and follow status (-1 no button,
 * 0 not followed, 1 followed, 2 mutual).
 */
public class CircleUserBean {
    private String id;
    private String avatar;
    private String nickName;
    private String sign;
    /**
     * Kept as a raw int; nothing here checks that it lies in the range -1 to 2 or maps it, so
     * readers must cope with any value.
     */
    private int followStatus;
    /**
     * An int flag, not a boolean, with no link in this class to followStatus.
     */
    private int isCanClick;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getIsCanClick() {
        return isCanClick;
    }

    public void setIsCanClick(int isCanClick) {
        this.isCanClick = isCanClick;
    }
}
