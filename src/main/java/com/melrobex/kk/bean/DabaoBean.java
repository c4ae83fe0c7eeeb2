package com.melrobex.kk.bean;

/**
 * A package's name and price as the bundle order page shows it.
 */
public class DabaoBean {
    private String name;
    private String price;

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
