package com.melrobex.kk.bean.job;

/**
 * @AUTO@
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
