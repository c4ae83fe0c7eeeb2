package com.melrobex.kk.bean.product;

/**
 * A package to choose.
 */
public class SelectTaoCanBean {
    private String packageName;
    private String subtitle;
    private Double packagePrice;
    private double originalPrice;
    private String id;

    public String getPackageName() {
        return packageName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Double getPackagePrice() {
        return packagePrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getId() {
        return id;
    }
}
