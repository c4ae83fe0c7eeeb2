package com.melrobex.kk.bean.job;

/**
 * A district of Chengdu for the job filter.
 */
public class ChengduDistrictBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
