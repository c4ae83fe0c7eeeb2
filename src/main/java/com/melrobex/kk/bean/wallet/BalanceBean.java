/*
 * Holds the wallet's balance together with the bound bank card and its holder, as plain fields
 * with getters and setters and no logic. It implements java.io.Serializable. Every field is a
 * String, a primitive or a boxed Double, so a whole instance can pass through Java serialization.
 */
package com.melrobex.kk.bean.wallet;

/**
 * The wallet's balance.
 */
public class BalanceBean implements java.io.Serializable {
    private String legalName;
    /**
     * bankCard and payNumber are Strings, so leading zeros in them are kept as given.
     */
    private String bankCard;
    private String bankName;
    private String cardTypeContent;
    private String legalTel;
    private String bankFullName;
    private String payNumber;
    private String bankLogo;
    /**
     * Boxed and null when unset, while freezenAmount is a primitive reading 0.0. Unboxing a null
     * allAmount, as in arithmetic with freezenAmount, throws NullPointerException.
     */
    private Double allAmount;
    /**
     * step and sign are int codes that read 0 when unset; their values are interpreted by the code
     * that reads them.
     */
    private int step;
    private int sign;
    private double freezenAmount;
    private String bindPhone;

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardTypeContent() {
        return cardTypeContent;
    }

    public void setCardTypeContent(String cardTypeContent) {
        this.cardTypeContent = cardTypeContent;
    }

    public String getLegalTel() {
        return legalTel;
    }

    public void setLegalTel(String legalTel) {
        this.legalTel = legalTel;
    }

    public String getBankFullName() {
        return bankFullName;
    }

    public void setBankFullName(String bankFullName) {
        this.bankFullName = bankFullName;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public Double getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(Double allAmount) {
        this.allAmount = allAmount;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public double getFreezenAmount() {
        return freezenAmount;
    }

    public void setFreezenAmount(double freezenAmount) {
        this.freezenAmount = freezenAmount;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }
}
