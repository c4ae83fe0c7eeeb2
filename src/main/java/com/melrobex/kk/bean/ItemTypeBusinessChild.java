/*
 * Describes a child row under an ItemTypeBusiness parent; it carries only display data and reports
 * a fixed view type.
 */
package com.melrobex.kk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrobex.kk.adapter.ExpandableItemAdapter;

import java.util.List;

/**
 * A package row (type 2) of a project: its name, price and pictures.
 */
public class ItemTypeBusinessChild implements MultiItemEntity {
    private String name;
    /**
     * Price is text, so it must be parsed before any arithmetic.
     */
    private String price;
    /**
     * Null until set. The getter returns the same list object that was set, not a copy, so edits
     * made through it change this row.
     */
    private List<String> imgList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_BUSINESS_CHILD;
    }
}
