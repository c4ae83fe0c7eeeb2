/*
 * Holds a card's bank name and card type as two strings with getters and setters and no logic;
 * cardTypeValue is text, not a numeric code.
 */
package com.melrobex.kk.bean.wallet;

/**
 * The legal person's bank card.
 */
public class FaRenCardBean {
    private String bankName;
    private String cardTypeValue;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardTypeValue() {
        return cardTypeValue;
    }

    public void setCardTypeValue(String cardTypeValue) {
        this.cardTypeValue = cardTypeValue;
    }
}
