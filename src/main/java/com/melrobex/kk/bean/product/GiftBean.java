/*
 * Describes one gift for display: a name, a subtitle, a price and two string lists, one of images
 * and one of description lines.
 */
package com.melrobex.kk.bean.product;

import java.util.List;

/**
 * A gift that comes with a product.
 */
public class GiftBean {
    private String giftsName;
    /**
     * Both lists start null until set, so check them before reading their size or first element.
     */
    private List<String> giftsImageList;
    /**
     * A double, so a value such as 0.1 is held inexactly; format it to the needed decimals before
     * showing it.
     */
    private double price;
    private String subtitle;
    private List<String> giftsDescList;

    public String getGiftsName() {
        return giftsName;
    }

    public void setGiftsName(String giftsName) {
        this.giftsName = giftsName;
    }

    public List<String> getGiftsImageList() {
        return giftsImageList;
    }

    public void setGiftsImageList(List<String> giftsImageList) {
        this.giftsImageList = giftsImageList;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<String> getGiftsDescList() {
        return giftsDescList;
    }

    public void setGiftsDescList(List<String> giftsDescList) {
        this.giftsDescList = giftsDescList;
    }
}
