/*
 * Holds a lookup result for a phone number: the number, two boolean flags and an optional nested
 * profile of the matching user. The boolean getters use the is prefix, so their bean property
 * names are userFlag and relation.
 */
package com.melrobex.kk.bean;

public class IsFrenedsBean {

    private String tel;
    /**
     * Null until set; callers reading nickName, heardUrl or userName through it must check for
     * null first.
     */
    private FriendVOBean friendVO;
    private boolean userFlag;
    private boolean relation;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public FriendVOBean getFriendVO() {
        return friendVO;
    }

    public void setFriendVO(FriendVOBean friendVO) {
        this.friendVO = friendVO;
    }

    public boolean isRelation() {
        return relation;
    }

    public void setRelation(boolean relation) {
        this.relation = relation;
    }

    public boolean isUserFlag() {
        return userFlag;
    }

    public void setUserFlag(boolean userFlag) {
        this.userFlag = userFlag;
    }

    /**
     * Static nested, holding three text fields with no logic.
     */
    public static class FriendVOBean {

        private String nickName;
        private String heardUrl;
        private String userName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeardUrl() {
            return heardUrl;
        }

        public void setHeardUrl(String heardUrl) {
            this.heardUrl = heardUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
