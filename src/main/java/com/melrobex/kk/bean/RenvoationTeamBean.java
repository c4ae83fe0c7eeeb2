/*
 * Holds one page of designers for a company. Each designer entry has an id, name, portrait, job
 * code, work count and a short list of cases, and each case has a name and a first picture. The
 * nesting is three levels deep, with CaseListBean declared inside ListBean.
 */
package com.melrobex.kk.bean;

import java.util.List;

/**
 * One page of a decoration company's designers, each with their first cases.
 */
public class RenvoationTeamBean {
    /**
     * Independent of list, so it can exceed list.size() when more pages exist.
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
        private long designerId;
        private String designerName;
        private String designerHeadPortrait;
        /**
         * An int code with no named values here; 0 when unset.
         */
        private int designerJob;
        /**
         * Stored separately from caseList, and nothing ties workNum to caseList.size(). For
         * example, a workNum of 12 with three cases in the list is a valid state.
         */
        private int workNum;
        /**
         * Null until set; the getter returns the stored list, not a copy.
         */
        private List<CaseListBean> caseList;

        public long getDesignerId() {
            return designerId;
        }

        public void setDesignerId(long designerId) {
            this.designerId = designerId;
        }

        public String getDesignerName() {
            return designerName;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public String getDesignerHeadPortrait() {
            return designerHeadPortrait;
        }

        public void setDesignerHeadPortrait(String designerHeadPortrait) {
            this.designerHeadPortrait = designerHeadPortrait;
        }

        public int getDesignerJob() {
            return designerJob;
        }

        public void setDesignerJob(int designerJob) {
            this.designerJob = designerJob;
        }

        public int getWorkNum() {
            return workNum;
        }

        public void setWorkNum(int workNum) {
            this.workNum = workNum;
        }

        public List<CaseListBean> getCaseList() {
            return caseList;
        }

        public void setCaseList(List<CaseListBean> caseList) {
            this.caseList = caseList;
        }

        public static class CaseListBean {
            private String caseName;
            /**
             * A picture reference stored as a string; nothing here loads or checks it.
             */
            private String caseFirstPicture;

            public String getCaseName() {
                return caseName;
            }

            public void setCaseName(String caseName) {
                this.caseName = caseName;
            }

            public String getCaseFirstPicture() {
                return caseFirstPicture;
            }

            public void setCaseFirstPicture(String caseFirstPicture) {
                this.caseFirstPicture = caseFirstPicture;
            }
        }
    }
}
