/*
 * Holds one user's profile as a mutable record: background and avatar images, nickname, a nested
 * shop summary, work state and emoji, age, sex, star sign, region names, an id-card verification
 * code, real name and id. Every field has only a plain getter and setter. Neither this class nor
 * its nested shop type implements Serializable, so instances cannot go through Java serialization
 * as they stand.
 */
package com.melrobex.kk.bean;

import java.util.List;

/**
 * A user's information, as the backend answers it.
 */
public class UserInfoBean {
    private String backgroundUrl;
    private String useAvatar;
    private String useNickName;
    /**
     * shopSimpleVO is a nested object that stays null when not set, so callers must check it
     * before reading the shop name.
     */
    private ShopSimpleVOBean shopSimpleVO;
    private String workStatus;
    /**
     * age, sex and verifyIdCard are primitive ints and read 0 when never set, which cannot be told
     * apart from a real 0.
     */
    private int age;
    private int sex;
    private String constellation;
    /**
     * province, city and district are free Strings here, with no ids beside them to check them
     * against.
     */
    private String province;
    private String city;
    private String district;
    private String workEmoji;
    private int verifyIdCard;
    private String realName;
    private String id;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getUseAvatar() {
        return useAvatar;
    }

    public void setUseAvatar(String useAvatar) {
        this.useAvatar = useAvatar;
    }

    public String getUseNickName() {
        return useNickName;
    }

    public void setUseNickName(String useNickName) {
        this.useNickName = useNickName;
    }

    public ShopSimpleVOBean getShopSimpleVO() {
        return shopSimpleVO;
    }

    public void setShopSimpleVO(ShopSimpleVOBean shopSimpleVO) {
        this.shopSimpleVO = shopSimpleVO;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getWorkEmoji() {
        return workEmoji;
    }

    public void setWorkEmoji(String workEmoji) {
        this.workEmoji = workEmoji;
    }

    public int getVerifyIdCard() {
        return verifyIdCard;
    }

    public void setVerifyIdCard(int verifyIdCard) {
        this.verifyIdCard = verifyIdCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A static nested type, so it can be created without a UserInfoBean. It holds only the shop's
     * name.
     */
    public static class ShopSimpleVOBean {
        private String shopName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
