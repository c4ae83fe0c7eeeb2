package com.melrobex.kk.bean.service;

/**
 * A provider type: the tab title and the code its list is asked for.
 */
public class ProvideTypeBean {
    private String type;
    private int code;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
