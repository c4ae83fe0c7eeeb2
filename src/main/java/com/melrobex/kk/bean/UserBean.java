/*
 * Carries one user's profile and counters as a mutable record: identity and avatar, the linked
 * provider's id, name and logo, nickname, three yes/no flags, invitation code, sex, follower and
 * collection counts, signature, cover image and a visibility code. Each field has only a plain
 * getter and setter, with no checks or derived values, and no field depends on another. It is
 * Serializable and every field is a String, an int or a boolean, so an instance serializes whole.
 * No serialVersionUID is declared, so changing the field set changes the default one and breaks
 * reading older serialized copies.
 */
package com.melrobex.kk.bean;

/**
 * The signed-in user's profile and counters, as the "Mine" page shows them.
 */
public class UserBean implements java.io.Serializable {
    private String identity;
    private String avatar;
    private String providerId;
    private String providerName;
    private String providerLogo;
    private String nickName;
    /**
     * The three flags are primitive booleans, so a flag that is never set reads as false. Their
     * getters use the isX naming that bean-style tools look for.
     */
    private boolean realNameAuthenticationFlag;
    private boolean shopFlag;
    private boolean providerFlag;
    private String invitationCode;
    /**
     * sex is a raw int code that defaults to 0, and this class gives its values no meaning.
     */
    private int sex;
    /**
     * The counters are Strings, not numbers, so they are shown as given and must be parsed before
     * any arithmetic. A missing count stays null rather than 0.
     */
    private String allCollectionCount;
    private String coinCount;
    private String contactCount;
    private String likesAndCollectionNumber;
    private String sign;
    private String followNumber;
    private String fansNumber;
    private String cover;
    /**
     * isSee is held as an int that defaults to 0, so its accessors are getIsSee and setIsSee
     * rather than a boolean isX pair.
     */
    private int isSee;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderLogo() {
        return providerLogo;
    }

    public void setProviderLogo(String providerLogo) {
        this.providerLogo = providerLogo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isRealNameAuthenticationFlag() {
        return realNameAuthenticationFlag;
    }

    public void setRealNameAuthenticationFlag(boolean realNameAuthenticationFlag) {
        this.realNameAuthenticationFlag = realNameAuthenticationFlag;
    }

    public boolean isShopFlag() {
        return shopFlag;
    }

    public void setShopFlag(boolean shopFlag) {
        this.shopFlag = shopFlag;
    }

    public boolean isProviderFlag() {
        return providerFlag;
    }

    public void setProviderFlag(boolean providerFlag) {
        this.providerFlag = providerFlag;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAllCollectionCount() {
        return allCollectionCount;
    }

    public void setAllCollectionCount(String allCollectionCount) {
        this.allCollectionCount = allCollectionCount;
    }

    public String getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(String coinCount) {
        this.coinCount = coinCount;
    }

    public String getContactCount() {
        return contactCount;
    }

    public void setContactCount(String contactCount) {
        this.contactCount = contactCount;
    }

    public String getLikesAndCollectionNumber() {
        return likesAndCollectionNumber;
    }

    public void setLikesAndCollectionNumber(String likesAndCollectionNumber) {
        this.likesAndCollectionNumber = likesAndCollectionNumber;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getFollowNumber() {
        return followNumber;
    }

    public void setFollowNumber(String followNumber) {
        this.followNumber = followNumber;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getIsSee() {
        return isSee;
    }

    public void setIsSee(int isSee) {
        this.isSee = isSee;
    }
}
