/*
 * One refund reason with a string id, its text and a select flag that starts false. The flag lives
 * on each reason, so keeping just one picked is left to the code that sets the flags.
 */
package com.melrobex.kk.bean.product;

/**
 * A refund reason and whether it is the one picked.
 */
public class RefundReasonBean {
    private String id;
    private String reason;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
