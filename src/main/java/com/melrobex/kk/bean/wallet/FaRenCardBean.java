package com.melrobex.kk.bean.wallet;

/**
 * @AUTO@
 */
public class FaRenCardBean {
    private String bankName;
    private String cardTypeValue;

    public String getBankName() {
        return bankName;
    }

    public String getCardTypeValue() {
        return cardTypeValue;
    }
}
