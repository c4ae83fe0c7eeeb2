package com.melrobex.kk.bean.wallet;

/**
 * The result of a withdrawal.
 */
public class WithdrawalPayResultBean implements java.io.Serializable {
    private String amount;
    private String bankName;
    private String bankCard;
    private String inCount;
    private String cashDate;

    public String getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getInCount() {
        return inCount;
    }

    public String getCashDate() {
        return cashDate;
    }
}
