/*
 * Holds a withdrawal's result as five strings and implements java.io.Serializable. All its fields
 * are Strings, so an instance can pass whole through Java serialization.
 */
package com.melrobex.kk.bean.wallet;

/**
 * The result of a withdrawal.
 */
public class WithdrawalPayResultBean implements java.io.Serializable {
    /**
     * amount, inCount and cashDate are Strings stored as received, so arithmetic or date handling
     * needs parsing first.
     */
    private String amount;
    private String bankName;
    private String bankCard;
    private String inCount;
    private String cashDate;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getInCount() {
        return inCount;
    }

    public void setInCount(String inCount) {
        this.inCount = inCount;
    }

    public String getCashDate() {
        return cashDate;
    }

    public void setCashDate(String cashDate) {
        this.cashDate = cashDate;
    }
}
