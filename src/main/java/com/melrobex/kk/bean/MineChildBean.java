package com.melrobex.kk.bean;

/**
 * An entry of the "Mine" menu: its icon, title and where it leads.
 */
public class MineChildBean {
    private int imgRes;
    private String name;

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
