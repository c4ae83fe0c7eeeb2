package com.melrobex.kk.bean.wallet;

/**
 * The wallet's balance.
 */
public class BalanceBean implements java.io.Serializable {
    private String legalName;
    private String bankCard;
    private String bankName;
    private String cardTypeContent;
    private String legalTel;
    private String bankFullName;
    private String payNumber;
    private String bankLogo;
    private Double allAmount;
    private int step;
    private int sign;
    private double freezenAmount;
    private String bindPhone;

    public String getLegalName() {
        return legalName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardTypeContent() {
        return cardTypeContent;
    }

    public String getLegalTel() {
        return legalTel;
    }

    public String getBankFullName() {
        return bankFullName;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public Double getAllAmount() {
        return allAmount;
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

    public double getFreezenAmount() {
        return freezenAmount;
    }

    public String getBindPhone() {
        return bindPhone;
    }
}
