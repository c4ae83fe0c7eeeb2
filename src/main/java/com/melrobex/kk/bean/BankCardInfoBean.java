/*
 * Stores one card's fields with plain accessors and no checks. cardNo and bankCardNo are kept as
 * separate strings, and neither is derived from the other here. An object never filled in reads
 * null for every string and 0 for cardType.
 */
package com.melrobex.kk.bean;

/**
 * A bound bank card as the card list returns it; cardNo is what unbinding and paying send, bankCardNo the masked number shown.
 */
public class BankCardInfoBean {
    private String cardNo;
    private String bankName;
    private String bankCardNo;
    /**
     * This class defines no constants for the card kinds; the value is only stored and returned.
     */
    private int cardType;
    private String logo;
    private String tel;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
