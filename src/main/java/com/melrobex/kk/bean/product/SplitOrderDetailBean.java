/*
 * Models a package order as a three-level tree: the package's own fields at the top, a list of
 * split orders below it, and a list of goods under each split order. Each level is a plain holder
 * with getters and setters. Nothing is computed, so totals such as allPayPrice are stored as given
 * and are not derived from the goods. Getters return the stored list itself and setters keep the
 * list they are given, so a change made through a getter's list shows in the bean.
 */
package com.melrobex.kk.bean.product;

import java.util.List;

/**
 * A package order split into its orders: the package, then each order with its prices and goods.
 */
public class SplitOrderDetailBean {
    /**
     * Each split order has its own orderNumber field, kept apart from this package-level one.
     */
    private String orderNumber;
    /**
     * A primitive int, so it reads 0 when unset and cannot be told from a real 0.
     */
    private int packageSort;
    private String packageName;
    private String subtitle;
    /**
     * The package prices are Strings here, unlike the doubles in each split order and in the
     * goods. Any arithmetic across levels needs a parse first.
     */
    private String originalPrice;
    private String packagePrice;
    /**
     * Null until set, so a caller walking the split orders checks for null before iterating.
     */
    private List<SplitOrderDetailVOSBean> splitOrderDetailVOS;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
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

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public List<SplitOrderDetailVOSBean> getSplitOrderDetailVOS() {
        return splitOrderDetailVOS;
    }

    public void setSplitOrderDetailVOS(List<SplitOrderDetailVOSBean> splitOrderDetailVOS) {
        this.splitOrderDetailVOS = splitOrderDetailVOS;
    }

    /**
     * Static nested, so it is created without any outer SplitOrderDetailBean instance.
     */
    public static class SplitOrderDetailVOSBean {
        private String orderNumber;
        /**
         * The three amounts are primitive doubles, so an amount absent from the source reads 0.0
         * rather than null, and an unset value cannot be told from a real zero.
         */
        private double allOriginalPrice;
        private double preferentialCount;
        private double allPayPrice;
        private List<SplitOrderGoodsInfoVOSBean> splitOrderGoodsInfoVOS;

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public double getAllOriginalPrice() {
            return allOriginalPrice;
        }

        public void setAllOriginalPrice(double allOriginalPrice) {
            this.allOriginalPrice = allOriginalPrice;
        }

        public double getPreferentialCount() {
            return preferentialCount;
        }

        public void setPreferentialCount(double preferentialCount) {
            this.preferentialCount = preferentialCount;
        }

        public double getAllPayPrice() {
            return allPayPrice;
        }

        public void setAllPayPrice(double allPayPrice) {
            this.allPayPrice = allPayPrice;
        }

        public List<SplitOrderGoodsInfoVOSBean> getSplitOrderGoodsInfoVOS() {
            return splitOrderGoodsInfoVOS;
        }

        public void setSplitOrderGoodsInfoVOS(List<SplitOrderGoodsInfoVOSBean> splitOrderGoodsInfoVOS) {
            this.splitOrderGoodsInfoVOS = splitOrderGoodsInfoVOS;
        }

        /**
         * Nested two levels deep, so code outside the file names it as
         * SplitOrderDetailBean.SplitOrderDetailVOSBean.SplitOrderGoodsInfoVOSBean.
         */
        public static class SplitOrderGoodsInfoVOSBean {
            private String spuName;
            private String specification;
            private double price;
            private int number;
            /**
             * Boxed Integer, so it can be null, unlike number, which reads 0 when unset; compare
             * it with equals or unbox it only after a null check.
             */
            private Integer spuChannel;
            /**
             * Null until set, like the other lists in this tree.
             */
            private List<String> images;

            public String getSpuName() {
                return spuName;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public Integer getSpuChannel() {
                return spuChannel;
            }

            public void setSpuChannel(Integer spuChannel) {
                this.spuChannel = spuChannel;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }
        }
    }
}
