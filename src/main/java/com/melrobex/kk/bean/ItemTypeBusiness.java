/*
 * Describes a parent row for an expandable list. The base class keeps its child package rows, and
 * getItemType tells the adapter which layout to use.
 */
package com.melrobex.kk.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrobex.kk.adapter.ExpandableItemAdapter;

/**
 * A project row (type 1) of the custom package; its packages open below it.
 */
public class ItemTypeBusiness extends AbstractExpandableItem<ItemTypeBusinessChild> implements MultiItemEntity {
    /**
     * The only constructor takes the name, so every instance starts with a name and with
     * businessNumber at 0.
     */
    public ItemTypeBusiness(String businessName) {
        this.businessName = businessName;
    }

    private String businessName;
    private int businessNumber;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(int businessNumber) {
        this.businessNumber = businessNumber;
    }

    /**
     * Returns the same adapter constant for every instance, whatever its fields hold.
     */
    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_BUSINESS;
    }
}
