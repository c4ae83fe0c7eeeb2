/*
 * Holds two authentication flags: a boolean for user auth and an int for company certification.
 */
package com.melrobex.kk.bean.wuba;

public class CompanyAuthBean {

    private boolean isUserAuth;
    /**
     * 是否有企业验资
     */
    private int isCompanyCertification;


    /**
     * Despite its is- prefix, this returns the raw int, not a boolean.
     */
    public int isIsCompanyCertification() {
        return isCompanyCertification;
    }

    public void setIsCompanyCertification(int isCompanyCertification) {
        this.isCompanyCertification = isCompanyCertification;
    }


    public boolean isIsUserAuth() {
        return isUserAuth;
    }

    public void setIsUserAuth(boolean userAuth) {
        isUserAuth = userAuth;
    }
}
