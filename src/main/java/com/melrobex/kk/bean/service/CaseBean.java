/*
 * Holds one case's id and picture as two plain string fields, with getters and setters and no
 * logic.
 */
package com.melrobex.kk.bean.service;

/**
 * A marketing case: its picture.
 */
public class CaseBean {
    private String id;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
