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
    private boolean realNameAuthenticationFlag;
    private boolean shopFlag;
    private boolean providerFlag;
    private String invitationCode;
    private int sex;
    private String allCollectionCount;
    private String coinCount;
    private String contactCount;
    private String likesAndCollectionNumber;
    private String sign;
    private String followNumber;
    private String fansNumber;
    private String cover;
    private int isSee;

    public String getIdentity() {
        return identity;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderLogo() {
        return providerLogo;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isRealNameAuthenticationFlag() {
        return realNameAuthenticationFlag;
    }

    public boolean isShopFlag() {
        return shopFlag;
    }

    public boolean isProviderFlag() {
        return providerFlag;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getSex() {
        return sex;
    }

    public String getAllCollectionCount() {
        return allCollectionCount;
    }

    public String getCoinCount() {
        return coinCount;
    }

    public String getContactCount() {
        return contactCount;
    }

    public String getLikesAndCollectionNumber() {
        return likesAndCollectionNumber;
    }

    public String getSign() {
        return sign;
    }

    public String getFollowNumber() {
        return followNumber;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public String getCover() {
        return cover;
    }

    public int getIsSee() {
        return isSee;
    }
}
