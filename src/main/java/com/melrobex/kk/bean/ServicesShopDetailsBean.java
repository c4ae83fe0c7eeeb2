/*
 * Holds a service provider's shop page: two ids, a logo and company name, a certification status
 * code, case and design-team counts, several descriptive texts and a list of named images. Each
 * field has a plain getter and setter and nothing is validated, so numbers read as zero and
 * references as null until set.
 */
package com.melrobex.kk.bean;

import java.util.List;

public class ServicesShopDetailsBean {
    /**
     * serviceProviderId and serviceProviderUserId are distinct long fields set independently;
     * passing one where the other is expected compiles without complaint because both share the
     * type.
     */
    private long serviceProviderId;
    private long serviceProviderUserId;
    private String logo;
    private String companyName;
    /**
     * Stored as a plain int, so values outside the listed states are accepted unchanged.
     */
    private int isAuthentication;//'入驻认证状态：0没申请，1申请了（未缴费）,2申请了（已缴费）,3（已认证)',
    /**
     * Counts set directly rather than derived; caseNum is not computed from any list in this bean.
     */
    private int caseNum;
    private int designTeamNum;
    private String profile;
    private String scale;
    private String serviceArea;
    private String afterSaleArea;
    /**
     * Stored by reference and null until set; each entry is an ImgDTOListBean holding a url and a
     * name.
     */
    private List<ImgDTOListBean> imgDTOList;

    public long getServiceProviderUserId() {
        return serviceProviderUserId;
    }

    public void setServiceProviderUserId(long serviceProviderUserId) {
        this.serviceProviderUserId = serviceProviderUserId;
    }

    public long getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(long serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(int isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public int getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(int caseNum) {
        this.caseNum = caseNum;
    }

    public int getDesignTeamNum() {
        return designTeamNum;
    }

    public void setDesignTeamNum(int designTeamNum) {
        this.designTeamNum = designTeamNum;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
    }

    public String getAfterSaleArea() {
        return afterSaleArea;
    }

    public void setAfterSaleArea(String afterSaleArea) {
        this.afterSaleArea = afterSaleArea;
    }

    public List<ImgDTOListBean> getImgDTOList() {
        return imgDTOList;
    }

    public void setImgDTOList(List<ImgDTOListBean> imgDTOList) {
        this.imgDTOList = imgDTOList;
    }

    /**
     * Static nested, so entries are built independently of the outer bean; its two String fields
     * have no logic.
     */
    public static class ImgDTOListBean {
        private String url;
        private String name;
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
