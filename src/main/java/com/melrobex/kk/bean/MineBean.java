/*
 * Pairs a heading with its entries; both are set from outside and returned as set.
 */
package com.melrobex.kk.bean;

import java.util.List;

/**
 * A group of 我的 menu entries under its heading.
 */
public class MineBean {
    private String itemName;
    /**
     * The getter returns this same list, so edits made through it change this group.
     */
    private List<MineChildBean> itemList;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<MineChildBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<MineChildBean> itemList) {
        this.itemList = itemList;
    }
}
