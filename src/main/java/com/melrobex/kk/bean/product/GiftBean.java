package com.melrobex.kk.bean.product;

import java.util.List;

/**
 * A gift that comes with a product.
 */
public class GiftBean {
    private String giftsName;
    private List<String> giftsImageList;
    private double price;
    private String subtitle;
    private List<String> giftsDescList;

    public String getGiftsName() {
        return giftsName;
    }

    public List<String> getGiftsImageList() {
        return giftsImageList;
    }

    public double getPrice() {
        return price;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<String> getGiftsDescList() {
        return giftsDescList;
    }
}
