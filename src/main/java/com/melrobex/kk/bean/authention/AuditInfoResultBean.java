/*
 * Gathers the outcome of a certification: a shop part, a provider part, a logo and name, and an
 * audit message. Each part is a nested object that stays null until set, so readers must check
 * which one is present before going deeper. Each part carries its own ReplenishInfoDtoBean with
 * the same four identity fields. These are two separate types that cannot be assigned to each
 * other, and only they, not the beans that hold them, implement Serializable. Several fields named
 * as DTOs or lists are held as plain Strings.
 */
package com.melrobex.kk.bean.authention;

/**
 * The result of a shop or provider certification, with what was sent for it.
 */
public class AuditInfoResultBean {
    /**
     * shopAuditInfo and providerAuditInfo are independent. This class neither requires one of them
     * nor prevents both from being set.
     */
    private ShopAuditInfoBean shopAuditInfo;
    private ProviderAuditInfoBean providerAuditInfo;
    private String logo;
    private String name;
    /**
     * auditinfo holds only the audit message text, inside its own nested type.
     */
    private AuditinfoBean auditinfo;

    public ShopAuditInfoBean getShopAuditInfo() {
        return shopAuditInfo;
    }

    public void setShopAuditInfo(ShopAuditInfoBean shopAuditInfo) {
        this.shopAuditInfo = shopAuditInfo;
    }

    public ProviderAuditInfoBean getProviderAuditInfo() {
        return providerAuditInfo;
    }

    public void setProviderAuditInfo(ProviderAuditInfoBean providerAuditInfo) {
        this.providerAuditInfo = providerAuditInfo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AuditinfoBean getAuditinfo() {
        return auditinfo;
    }

    public void setAuditinfo(AuditinfoBean auditinfo) {
        this.auditinfo = auditinfo;
    }

    /**
     * Groups the provider's record, its certification and license data as Strings, the provider
     * type and the identity supplement. Each nested object is null until set.
     */
    public static class ProviderAuditInfoBean {
        private ProviderInfoDtoBean providerInfoDto;
        /**
         * providerCertificationDTO and licenseDtoList are plain Strings, so any structure inside
         * them is left to the caller to parse.
         */
        private String providerCertificationDTO;
        private String providerType;
        private String licenseDtoList;
        private ReplenishInfoDtoBean replenishInfoDto;

        public ProviderInfoDtoBean getProviderInfoDto() {
            return providerInfoDto;
        }

        public void setProviderInfoDto(ProviderInfoDtoBean providerInfoDto) {
            this.providerInfoDto = providerInfoDto;
        }

        public String getProviderCertificationDTO() {
            return providerCertificationDTO;
        }

        public void setProviderCertificationDTO(String providerCertificationDTO) {
            this.providerCertificationDTO = providerCertificationDTO;
        }

        public String getProviderType() {
            return providerType;
        }

        public void setProviderType(String providerType) {
            this.providerType = providerType;
        }

        public String getLicenseDtoList() {
            return licenseDtoList;
        }

        public void setLicenseDtoList(String licenseDtoList) {
            this.licenseDtoList = licenseDtoList;
        }

        public ReplenishInfoDtoBean getReplenishInfoDto() {
            return replenishInfoDto;
        }

        public void setReplenishInfoDto(ReplenishInfoDtoBean replenishInfoDto) {
            this.replenishInfoDto = replenishInfoDto;
        }

        /**
         * Holds the identity-card photos, number and name. It is Serializable, so it can be
         * serialized on its own even though the provider audit bean holding it cannot.
         */
        public static class ReplenishInfoDtoBean implements java.io.Serializable {
            private String identityFrontUrl;
            private String identityBackUrl;
            private String identityNumber;
            private String identityName;

            public String getIdentityFrontUrl() {
                return identityFrontUrl;
            }

            public void setIdentityFrontUrl(String identityFrontUrl) {
                this.identityFrontUrl = identityFrontUrl;
            }

            public String getIdentityBackUrl() {
                return identityBackUrl;
            }

            public void setIdentityBackUrl(String identityBackUrl) {
                this.identityBackUrl = identityBackUrl;
            }

            public String getIdentityNumber() {
                return identityNumber;
            }

            public void setIdentityNumber(String identityNumber) {
                this.identityNumber = identityNumber;
            }

            public String getIdentityName() {
                return identityName;
            }

            public void setIdentityName(String identityName) {
                this.identityName = identityName;
            }
        }
    }

    /**
     * The shop side of the audit: certification data as a String, the shop's status record and the
     * shop's own identity supplement.
     */
    public static class ShopAuditInfoBean {
        private String shopCertificationDto;
        private ShopInfoDtoBean shopInfoDto;
        private ReplenishInfoDtoBean replenishInfoDto;

        public String getShopCertificationDto() {
            return shopCertificationDto;
        }

        public void setShopCertificationDto(String shopCertificationDto) {
            this.shopCertificationDto = shopCertificationDto;
        }

        public ShopInfoDtoBean getShopInfoDto() {
            return shopInfoDto;
        }

        public void setShopInfoDto(ShopInfoDtoBean shopInfoDto) {
            this.shopInfoDto = shopInfoDto;
        }

        public ReplenishInfoDtoBean getReplenishInfoDto() {
            return replenishInfoDto;
        }

        public void setReplenishInfoDto(ReplenishInfoDtoBean replenishInfoDto) {
            this.replenishInfoDto = replenishInfoDto;
        }

        /**
         * Has the same four fields as the provider-side ReplenishInfoDtoBean but is a distinct
         * type. A value of one cannot be passed where the other is expected, and converting needs
         * a field-by-field copy.
         */
        public static class ReplenishInfoDtoBean implements java.io.Serializable {
            private String identityFrontUrl;
            private String identityBackUrl;
            private String identityNumber;
            private String identityName;

            public String getIdentityFrontUrl() {
                return identityFrontUrl;
            }

            public void setIdentityFrontUrl(String identityFrontUrl) {
                this.identityFrontUrl = identityFrontUrl;
            }

            public String getIdentityBackUrl() {
                return identityBackUrl;
            }

            public void setIdentityBackUrl(String identityBackUrl) {
                this.identityBackUrl = identityBackUrl;
            }

            public String getIdentityNumber() {
                return identityNumber;
            }

            public void setIdentityNumber(String identityNumber) {
                this.identityNumber = identityNumber;
            }

            public String getIdentityName() {
                return identityName;
            }

            public void setIdentityName(String identityName) {
                this.identityName = identityName;
            }
        }
    }

    /**
     * Holds the provider's id, entry type and two int codes. walletStatus and status read 0 when
     * never set, and this class gives no meaning to their values.
     */
    public static class ProviderInfoDtoBean {
        private String id;
        private String providerInType;
        private int walletStatus;
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProviderInType() {
            return providerInType;
        }

        public void setProviderInType(String providerInType) {
            this.providerInType = providerInType;
        }

        public int getWalletStatus() {
            return walletStatus;
        }

        public void setWalletStatus(int walletStatus) {
            this.walletStatus = walletStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Holds only the shop's int status code, which reads 0 when never set.
     */
    public static class ShopInfoDtoBean {
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Wraps the audit message as the single String verifyMsg.
     */
    public static class AuditinfoBean {
        private String verifyMsg;

        public String getVerifyMsg() {
            return verifyMsg;
        }

        public void setVerifyMsg(String verifyMsg) {
            this.verifyMsg = verifyMsg;
        }
    }
}
