package com.melrobex.kk.bean;

import java.util.List;

/**
 * A user's information, as the backend answers it.
 */
public class UserInfoBean {
    private String backgroundUrl;
    private String useAvatar;
    private String useNickName;
    private ShopSimpleVOBean shopSimpleVO;
    private String workStatus;
    private int age;
    private int sex;
    private String constellation;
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

    public String getUseAvatar() {
        return useAvatar;
    }

    public String getUseNickName() {
        return useNickName;
    }

    public ShopSimpleVOBean getShopSimpleVO() {
        return shopSimpleVO;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getWorkEmoji() {
        return workEmoji;
    }

    public int getVerifyIdCard() {
        return verifyIdCard;
    }

    public String getRealName() {
        return realName;
    }

    public String getId() {
        return id;
    }

    public static class ShopSimpleVOBean {
        private String shopName;

        public String getShopName() {
            return shopName;
        }
    }
}
