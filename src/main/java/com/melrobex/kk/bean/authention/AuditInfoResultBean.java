package com.melrobex.kk.bean.authention;

/**
 * The result of a shop or provider certification, with what was sent for it.
 */
public class AuditInfoResultBean {
    private ShopAuditInfoBean shopAuditInfo;
    private ProviderAuditInfoBean providerAuditInfo;
    private String logo;
    private String name;
    private AuditinfoBean auditinfo;

    public ShopAuditInfoBean getShopAuditInfo() {
        return shopAuditInfo;
    }

    public ProviderAuditInfoBean getProviderAuditInfo() {
        return providerAuditInfo;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public AuditinfoBean getAuditinfo() {
        return auditinfo;
    }

    public static class ProviderAuditInfoBean {
        private ProviderInfoDtoBean providerInfoDto;
        private String providerCertificationDTO;
        private String providerType;
        private String licenseDtoList;
        private String replenishInfoDto;

        public ProviderInfoDtoBean getProviderInfoDto() {
            return providerInfoDto;
        }

        public String getProviderCertificationDTO() {
            return providerCertificationDTO;
        }

        public String getProviderType() {
            return providerType;
        }

        public String getLicenseDtoList() {
            return licenseDtoList;
        }

        public String getReplenishInfoDto() {
            return replenishInfoDto;
        }

        public static class ReplenishInfoDtoBean implements java.io.Serializable {
            private String identityFrontUrl;
            private String identityBackUrl;
            private String identityNumber;
            private String identityName;

            public String getIdentityFrontUrl() {
                return identityFrontUrl;
            }

            public String getIdentityBackUrl() {
                return identityBackUrl;
            }

            public String getIdentityNumber() {
                return identityNumber;
            }

            public String getIdentityName() {
                return identityName;
            }
        }
    }

    public static class ShopAuditInfoBean {
        private String shopCertificationDto;
        private ShopInfoDtoBean shopInfoDto;
        private String replenishInfoDto;

        public String getShopCertificationDto() {
            return shopCertificationDto;
        }

        public ShopInfoDtoBean getShopInfoDto() {
            return shopInfoDto;
        }

        public String getReplenishInfoDto() {
            return replenishInfoDto;
        }

        public static class ReplenishInfoDtoBean {
            private String identityFrontUrl;
            private String identityBackUrl;
            private String identityNumber;
            private String identityName;

            public String getIdentityFrontUrl() {
                return identityFrontUrl;
            }

            public String getIdentityBackUrl() {
                return identityBackUrl;
            }

            public String getIdentityNumber() {
                return identityNumber;
            }

            public String getIdentityName() {
                return identityName;
            }
        }
    }

    public static class ProviderInfoDtoBean {
        private String id;
        private String providerInType;
        private int walletStatus;
        private int status;

        public String getId() {
            return id;
        }

        public String getProviderInType() {
            return providerInType;
        }

        public int getWalletStatus() {
            return walletStatus;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class ShopInfoDtoBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }

    public static class AuditinfoBean {
        private String verifyMsg;

        public String getVerifyMsg() {
            return verifyMsg;
        }
    }
}
