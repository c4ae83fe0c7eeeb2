/*
 * Holds one page of decoration companies: a total count and this page's entries. Each entry
 * describes one provider with an id in two forms, a type, name, logo, VIP flag, case count,
 * distance and promotional pictures. All fields are plain storage with getters and setters and no
 * checks.
 */
package com.melrobex.kk.bean;

import java.util.List;

/**
 * One page of decoration companies.
 */
public class RenvoationInfoBean {
    /**
     * Separate from list, so it may exceed list.size() when the results span several pages.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A long id with a string companion field below. The two are set independently, and
         * nothing here keeps them in step.
         */
        private long serviceProviderId;
        private String serviceProviderIdStr;
        private int serviceProviderType;
        private String companyName;
        private String logo;
        /**
         * An int flag with no named values here; it reads 0 when unset.
         */
        private int isVip;
        private int caseNum;
        /**
         * Text, not a number, so sorting or comparing distances needs parsing first.
         */
        private String distance;
        /**
         * Null until set; the getter returns the same list object.
         */
        private List<String> promotionalPictureList;

        public long getServiceProviderId() {
            return serviceProviderId;
        }

        public void setServiceProviderId(long serviceProviderId) {
            this.serviceProviderId = serviceProviderId;
        }

        public String getServiceProviderIdStr() {
            return serviceProviderIdStr;
        }

        public void setServiceProviderIdStr(String serviceProviderIdStr) {
            this.serviceProviderIdStr = serviceProviderIdStr;
        }

        public int getServiceProviderType() {
            return serviceProviderType;
        }

        public void setServiceProviderType(int serviceProviderType) {
            this.serviceProviderType = serviceProviderType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getCaseNum() {
            return caseNum;
        }

        public void setCaseNum(int caseNum) {
            this.caseNum = caseNum;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public List<String> getPromotionalPictureList() {
            return promotionalPictureList;
        }

        public void setPromotionalPictureList(List<String> promotionalPictureList) {
            this.promotionalPictureList = promotionalPictureList;
        }
    }
}
