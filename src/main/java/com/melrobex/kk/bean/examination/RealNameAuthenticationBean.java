/*
 * Carries a status code, an id-card string, a rejection reason and a name as plain fields, with no
 * logic.
 */
package com.melrobex.kk.bean.examination;

/**
 * The user's real-name state for the exams.
 */
public class RealNameAuthenticationBean {
    /**
     * An int starting at 0; this class gives its values no meaning and does not check them.
     */
    private int status;
    private String idCard;
    /**
     * Null until set; nothing here ties it to status.
     */
    private String reasonRejection;
    private String realName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getReasonRejection() {
        return reasonRejection;
    }

    public void setReasonRejection(String reasonRejection) {
        this.reasonRejection = reasonRejection;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
