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

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public static class ItemListBean {
        private String spuImage;
        private String skuPrice;
        private String skuName;
        private String spuName;
        private String spuId;

        public String getSpuImage() {
            return spuImage;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSpuName() {
            return spuName;
        }

        public String getSpuId() {
            return spuId;
        }
    }
}
