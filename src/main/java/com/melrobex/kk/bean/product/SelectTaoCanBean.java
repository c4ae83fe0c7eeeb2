/*
 * Holds one choosable package as plain fields with paired getters and setters and no logic of its
 * own.
 */
package com.melrobex.kk.bean.product;

/**
 * A package to choose.
 */
public class SelectTaoCanBean {
    private String packageName;
    private String subtitle;
    /**
     * Boxed, so it stays null when never set, while originalPrice is a primitive that reads 0.0 in
     * that case; unboxing a null packagePrice into a double throws NullPointerException.
     */
    private Double packagePrice;
    private double originalPrice;
    private String id;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Double getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(Double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
