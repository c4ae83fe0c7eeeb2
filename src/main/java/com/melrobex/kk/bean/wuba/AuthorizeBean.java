package com.melrobex.kk.bean.wuba;

/**
 * The 58.com authorization answer: the page to go back to.
 */
public class AuthorizeBean {
    private String backUrl;

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
