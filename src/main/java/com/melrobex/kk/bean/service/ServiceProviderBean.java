/*
 * Carries one randomly recommended service provider for the home page as plain fields; each setter
 * stores its argument unchanged and each getter returns it, with no checks or derived values.
 */
package com.melrobex.kk.bean.service;

/**
 * 首页随机推荐服务商
 */
public class ServiceProviderBean {
    private String providerName;
    private String providerId;
    private String doorPhotoUrl;
    private String logo;
    private int browseNumber;
    /**
     * tel is kept as a String, so leading zeros or a plus sign survive unchanged.
     */
    private String tel;
    /**
     * The array is stored and returned by reference, so a caller that writes into the returned
     * array changes this bean's contents too.
     */
    private String[] randomList;
    private int channel;

    public String[] getRandomList() {
        return randomList;
    }

    public void setRandomList(String[] randomList) {
        this.randomList = randomList;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getDoorPhotoUrl() {
        return doorPhotoUrl;
    }

    public void setDoorPhotoUrl(String doorPhotoUrl) {
        this.doorPhotoUrl = doorPhotoUrl;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * browseNumber and channel are primitive ints, so they read 0 until set rather than null.
     */
    public int getBrowseNumber() {
        return browseNumber;
    }

    public void setBrowseNumber(int browseNumber) {
        this.browseNumber = browseNumber;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
