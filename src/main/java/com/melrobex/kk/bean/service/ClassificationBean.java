/*
 * Holds one service category and its sub-services as plain fields. selected is a primitive boolean
 * that stays false until setSelected is called. Nothing here keeps only one category selected, so
 * clearing the previously selected one falls to the caller.
 */
package com.melrobex.kk.bean.service;

import java.util.List;

/**
 * A service category: its name, whether it is the chosen one, and its sub-services.
 */
public class ClassificationBean {
    private String name;
    private boolean selected;
    private List<ItemListBean> itemList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * A static nested pair of id and name for one sub-service, built without any
     * ClassificationBean instance.
     */
    public static class ItemListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
