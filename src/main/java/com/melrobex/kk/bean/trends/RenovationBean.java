/*
 * Groups renovation-news data into two lists, one of CaseListBean entries and one of ChatListBean
 * entries, each a nested static class of plain fields. Callers read the outer lists and then each
 * entry's getters; no field is computed or checked, and the lists are stored and returned by
 * reference.
 */
package com.melrobex.kk.bean.trends;

import java.util.List;

/**
 *   装修动态
 */

public class RenovationBean {

    /**
     * Both lists stay null until their setter runs, so a caller iterating them directly needs a
     * null check first.
     */
    private List<CaseListBean> caseList;
    private List<ChatListBean> chatList;

    public List<CaseListBean> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<CaseListBean> caseList) {
        this.caseList = caseList;
    }

    public List<ChatListBean> getChatList() {
        return chatList;
    }

    public void setChatList(List<ChatListBean> chatList) {
        this.chatList = chatList;
    }

    /**
     * Static nested, so instances need no enclosing RenovationBean and hold no reference to one.
     */
    public static class CaseListBean {

        /**
         * caseId and serviceProviderId are longs, while caseNum and designerNum are ints; each
         * reads 0 until set.
         */
        private long caseId;
        private String casePicture;
        private String companyName;
        private long serviceProviderId;
        private int caseNum;
        private int designerNum;
        private String logo;
        /**
         * An int rather than a boolean, so any int value is accepted and returned unchanged.
         */
        private int isTrue;

        public long getCaseId() {
            return caseId;
        }

        public void setCaseId(long caseId) {
            this.caseId = caseId;
        }

        public String getCasePicture() {
            return casePicture;
        }

        public void setCasePicture(String casePicture) {
            this.casePicture = casePicture;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public long getServiceProviderId() {
            return serviceProviderId;
        }

        public void setServiceProviderId(long serviceProviderId) {
            this.serviceProviderId = serviceProviderId;
        }

        public int getCaseNum() {
            return caseNum;
        }

        public void setCaseNum(int caseNum) {
            this.caseNum = caseNum;
        }

        public int getDesignerNum() {
            return designerNum;
        }

        public void setDesignerNum(int designerNum) {
            this.designerNum = designerNum;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getIsTrue() {
            return isTrue;
        }

        public void setIsTrue(int isTrue) {
            this.isTrue = isTrue;
        }
    }

    /**
     * Also static nested; companyName and logo are Strings, and headPortraitList is a list of
     * Strings returned as the same object that was set.
     */
    public static class ChatListBean {

        private String companyName;
        private String logo;
        private List<String> headPortraitList;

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

        public List<String> getHeadPortraitList() {
            return headPortraitList;
        }

        public void setHeadPortraitList(List<String> headPortraitList) {
            this.headPortraitList = headPortraitList;
        }
    }
}
