package com.melrobex.kk.bean;

import java.io.Serializable;

/**
 * A chosen package: its project (parent), name and price, passed on to the order pages.
 */
public class SelectBean implements Serializable {
    private String parent;
    private String name;
    private String price;

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
