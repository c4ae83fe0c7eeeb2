/*
 * Holds a withdrawal application's result as four plain fields: provider id, business order
 * number, reserve phone and a withdrawal flag, each set and read without checks.
 */
package com.melrobex.kk.bean.wallet;

public class WithdrawalApplyResultBean {

    private String providerId;

    private String bizOrderNo;

    private String reserveTel;

    /**
     * Primitive boolean, so it reads false until setWithdrawal is called.
     */
    private boolean withdrawal;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public String getReserveTel() {
        return reserveTel;
    }

    public void setReserveTel(String reserveTel) {
        this.reserveTel = reserveTel;
    }

    public boolean isWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(boolean withdrawal) {
        this.withdrawal = withdrawal;
    }
}
