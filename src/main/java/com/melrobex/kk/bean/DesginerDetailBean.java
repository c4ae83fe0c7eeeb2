/*
 * Holds a designer's profile text fields plus a list of that designer's cases, each case a nested
 * CaseListBean with an id, a name and a first picture. Every field has a plain getter and setter.
 * The case list is null until set and is stored by reference, not copied.
 */
package com.melrobex.kk.bean;

import java.util.List;

public class DesginerDetailBean {
    private String designerHeadPortrait;
    private String designerName;
    private String designerJob;
    /**
     * Numeric companion to the text designerJob; the two are set separately and never compared.
     */
    private int designerJobNum;
    private String info;
    private List<CaseListBean> caseList;

    public String getDesignerHeadPortrait() {
        return designerHeadPortrait;
    }

    public void setDesignerHeadPortrait(String designerHeadPortrait) {
        this.designerHeadPortrait = designerHeadPortrait;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getDesignerJob() {
        return designerJob;
    }

    public void setDesignerJob(String designerJob) {
        this.designerJob = designerJob;
    }

    public int getDesignerJobNum() {
        return designerJobNum;
    }

    public void setDesignerJobNum(int designerJobNum) {
        this.designerJobNum = designerJobNum;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<CaseListBean> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<CaseListBean> caseList) {
        this.caseList = caseList;
    }

    /**
     * Static nested, so entries can be created on their own; each is only a summary of a case,
     * with caseId a long that is zero until set.
     */
    public static class CaseListBean {
        private long caseId;
        private String caseName;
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

        public long getCaseId() {
            return caseId;
        }

        public void setCaseId(long caseId) {
            this.caseId = caseId;
        }
    }
}
