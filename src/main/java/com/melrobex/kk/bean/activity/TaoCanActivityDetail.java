/*
 * Extends the package entry with the activity id, an int num and the package's own item list. One
 * object therefore carries both the inherited id, name, subtitle and prices and the package's
 * contents.
 */
package com.melrobex.kk.bean.activity;

import java.util.List;

/**
 * A package offer: the package (as a hot activity lists it), its activity, buy limit and items.
 */
public class TaoCanActivityDetail extends HotActivityDetailBean.PackagesBean {
    /**
     * This ItemListBean is the nested type declared below, not the product-based ItemListBean of
     * HotActivityDetailBean. A subclass of PackagesBean does not inherit the member types of
     * PackagesBean's enclosing class.
     */
    private List<ItemListBean> itemList;
    private String activityId;
    /**
     * num is a plain int that reads 0 when never set, and nothing here checks its range.
     */
    private int num;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public static class ItemListBean {
        private String spuImage;
        /**
         * skuPrice is a primitive double, so a missing price reads as 0.0. The inherited package
         * prices, by contrast, are null when unset.
         */
        private double skuPrice;
        private String skuName;
        private String spuName;
        private String spuId;

        public String getSpuImage() {
            return spuImage;
        }

        public void setSpuImage(String spuImage) {
            this.spuImage = spuImage;
        }

        public double getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(double skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }
    }
}
