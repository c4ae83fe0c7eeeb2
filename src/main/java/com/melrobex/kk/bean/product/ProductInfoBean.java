/*
 * One page of product rows with a total count. total is stored apart from list, so it need not
 * equal list.size(); for example, a total of 53 may arrive with a list of 10 rows.
 */
package com.melrobex.kk.bean.product;

import java.util.List;

/**
 * A page of products: the total and the rows.
 */
public class ProductInfoBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean is also the row type of SearchProductBean's list, so a field added or renamed here
     * changes the rows of both.
     */
    public static class ListBean {
        /**
         * A string id, so compare it with equals rather than ==.
         */
        private String id;
        private String spuName;
        private String title;
        private List<String> spuMainImageList;
        /**
         * Four doubles hold the regular and special price ranges, each set on its own; an unset
         * special price reads 0.0 and cannot be told apart from a real zero price.
         */
        private double minPrice;
        private double maxPrice;
        private double minSpecialPrice;
        private double maxSpecialPrice;
        /**
         * An int code stored as given and not interpreted here.
         */
        private int spuChannel;
        /**
         * viewLabelsList and labelsList are two separate string lists; neither is derived from the
         * other, and both start null.
         */
        private List<String> viewLabelsList;
        private List<String> labelsList;
        /**
         * Starts false, unlike the visible flag of SelectAttributeInfoBean, which starts true; a
         * row stays false until setVisible(true) is called.
         */
        private boolean visible;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getSpuMainImageList() {
            return spuMainImageList;
        }

        public void setSpuMainImageList(List<String> spuMainImageList) {
            this.spuMainImageList = spuMainImageList;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public double getMinSpecialPrice() {
            return minSpecialPrice;
        }

        public void setMinSpecialPrice(double minSpecialPrice) {
            this.minSpecialPrice = minSpecialPrice;
        }

        public double getMaxSpecialPrice() {
            return maxSpecialPrice;
        }

        public void setMaxSpecialPrice(double maxSpecialPrice) {
            this.maxSpecialPrice = maxSpecialPrice;
        }

        public int getSpuChannel() {
            return spuChannel;
        }

        public void setSpuChannel(int spuChannel) {
            this.spuChannel = spuChannel;
        }

        public List<String> getViewLabelsList() {
            return viewLabelsList;
        }

        public void setViewLabelsList(List<String> viewLabelsList) {
            this.viewLabelsList = viewLabelsList;
        }

        public List<String> getLabelsList() {
            return labelsList;
        }

        public void setLabelsList(List<String> labelsList) {
            this.labelsList = labelsList;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
