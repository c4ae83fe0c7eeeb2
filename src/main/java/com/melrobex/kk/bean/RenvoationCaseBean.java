/*
 * Holds one page of case results: a total count and the items of this page. Each item carries an
 * id, a type, a title, an area, a style name and image references.
 */
package com.melrobex.kk.bean;

import java.util.List;

/**
 * One page of a decoration company's cases.
 */
public class RenvoationCaseBean {
    /**
     * Read independently of list, so it can be larger than list.size(). For example, with a total
     * of 45 and 10 items already loaded, 35 remain on later pages.
     */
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

    public static class ListBean {
        private String id;
        /**
         * A string here, unlike the int type field of ShopListBean.
         */
        private String type;
        private String title;
        private double area;
        private String decorationStyleName;
        /**
         * Null until set; the getter returns the stored list itself.
         */
        private List<String> imageList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public String getDecorationStyleName() {
            return decorationStyleName;
        }

        public void setDecorationStyleName(String decorationStyleName) {
            this.decorationStyleName = decorationStyleName;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }
    }
}
