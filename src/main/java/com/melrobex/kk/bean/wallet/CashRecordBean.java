package com.melrobex.kk.bean.wallet;

/**
 * A withdrawal record.
 */
public class CashRecordBean {
    private String amount;
    private String applyTime;
    private String statusContent;

    public String getAmount() {
        return amount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getStatusContent() {
        return statusContent;
    }
}
