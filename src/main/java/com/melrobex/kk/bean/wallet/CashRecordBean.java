/*
 * Holds one withdrawal record as three strings with getters and setters and no logic.
 */
package com.melrobex.kk.bean.wallet;

/**
 * A withdrawal record.
 */
public class CashRecordBean {
    /**
     * amount and applyTime are Strings stored as received, so a sum or a date comparison needs
     * parsing first.
     */
    private String amount;
    private String applyTime;
    private String statusContent;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }
}
