package com.melrobex.kk.bean.activity;

import java.util.List;

/**
 * A package offer: its packages and their items.
 */
public class TaoCanActivityDetail {
    private int packageSort;
    private String packageName;
    private String subtitle;
    private Double packagePrice;
    private double originalPrice;
    private List<ItemListBean> itemList;
    private String activityId;
    private String id;
    private int num;

    public int getPackageSort() {
        return packageSort;
    }

    public void setPackageSort(int packageSort) {
        this.packageSort = packageSort;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public static class ItemListBean {
        private String spuImage;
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
