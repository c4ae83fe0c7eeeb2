package com.melrobex.kk.bean.find;

/**
 * @AUTO@
 */
public class CategoryBean {
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
