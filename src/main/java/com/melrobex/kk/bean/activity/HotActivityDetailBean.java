/*
 * Holds one activity in full: id, picture, name, subtitle, an integer type code, a list of product
 * items and a list of packages. The item type subclasses a product-list entry and adds nothing, so
 * code that accepts that entry accepts these items too. The package type is itself extended by
 * TaoCanActivityDetail to carry the package's contents. The setters store the lists as given and
 * the getters return those same objects, so callers share and can change them.
 */
package com.melrobex.kk.bean.activity;

import com.melrobex.kk.bean.product.ProductInfoBean;

import java.util.List;

/**
 * A hot activity: its picture, name, subtitle, type, products and packages.
 */
public class HotActivityDetailBean {
    private String id;
    private String activityImage;
    private String activityName;
    private String subtitle;
    /**
     * activityType is a raw int code that defaults to 0. Nothing here limits its range.
     */
    private int activityType;
    /**
     * itemList and packages stay null until set, so an unset list is not the same as an empty one;
     * check for null before iterating.
     */
    private List<ItemListBean> itemList;
    private List<PackagesBean> packages;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public List<PackagesBean> getPackages() {
        return packages;
    }

    public void setPackages(List<PackagesBean> packages) {
        this.packages = packages;
    }

    /** A product of the activity, as a product list shows it. */
    public static class ItemListBean extends ProductInfoBean.ListBean {
    }

    /**
     * A static nested package entry. Its fields are private, so subclasses reach them only through
     * these accessors.
     */
    public static class PackagesBean {
        private String id;
        /**
         * packageSort is a plain int that defaults to 0. Nothing here sorts by it or keeps it
         * unique.
         */
        private int packageSort;
        private String packageName;
        private String subtitle;
        /**
         * The prices are boxed Double, so an unset price is null, and unboxing it into a double
         * throws NullPointerException.
         */
        private Double packagePrice;
        private Double originalPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public Double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Double originalPrice) {
            this.originalPrice = originalPrice;
        }
    }
}
