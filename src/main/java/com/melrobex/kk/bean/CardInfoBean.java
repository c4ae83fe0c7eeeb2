/*
 * Being Serializable, the whole object can be put into an Intent or Bundle and read back in the
 * next step. Every field is stored as given, with no checks.
 */
package com.melrobex.kk.bean;

import java.io.Serializable;

/**
 * The first binding step's reply, carried to the SMS-code step as it is sent back with the code.
 */
public class CardInfoBean implements Serializable {
    private String tel;
    private String tranceNum;
    /**
     * Held as an int rather than a boolean; this class does not say which values mean credit or
     * debit.
     */
    private int isCreditCard;
    private String validate;
    private String cvv2;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTranceNum() {
        return tranceNum;
    }

    public void setTranceNum(String tranceNum) {
        this.tranceNum = tranceNum;
    }

    public int getIsCreditCard() {
        return isCreditCard;
    }

    public void setIsCreditCard(int isCreditCard) {
        this.isCreditCard = isCreditCard;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }
}
