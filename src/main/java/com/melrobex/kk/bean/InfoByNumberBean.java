package com.melrobex.kk.bean;

/**
 * A user found by number, with the viewer's relation to them.
 */
public class InfoByNumberBean {
    private int isFriend;
    private ClientUserInfoVOBean clientUserInfoVO;

    public int getIsFriend() {
        return isFriend;
    }

    public ClientUserInfoVOBean getClientUserInfoVO() {
        return clientUserInfoVO;
    }

    public static class ClientUserInfoVOBean {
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
        private String id;
        private String tel;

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

        public String getId() {
            return id;
        }

        public String getTel() {
            return tel;
        }
    }

    public static class ShopSimpleVOBean {
        private String shopName;

        public String getShopName() {
            return shopName;
        }
    }
}
