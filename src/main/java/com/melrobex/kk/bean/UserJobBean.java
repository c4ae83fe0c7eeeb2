package com.melrobex.kk.bean;

/**
 * The user's job-seeking state on the job page.
 */
public class UserJobBean {
    private String huntId;

    public String getHuntId() {
        return huntId;
    }

    public void setHuntId(String huntId) {
        this.huntId = huntId;
    }
}
