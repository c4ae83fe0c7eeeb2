/*
 * As an AbstractExpandableItem, this row owns a list of ItemTypeBusiness children that the adapter
 * can expand and collapse under it.
 */
package com.melrobex.kk.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrobex.kk.adapter.ExpandableItemAdapter;

/**
 * A package row of the bundle order page (type 0); its projects open below it.
 */
public class BuinessParent extends AbstractExpandableItem<ItemTypeBusiness> implements MultiItemEntity {
    private String name;
    private String price;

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

    /**
     * Always returns the same constant, so every instance takes the parent view type in
     * ExpandableItemAdapter.
     */
    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_BUSINESS_PARENT;
    }
}
