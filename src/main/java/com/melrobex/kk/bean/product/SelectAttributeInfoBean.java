/*
 * Holds one chosen attribute: int index and position, attributeID and saleAttributeID strings, two
 * names, a skuList and a visible flag. All fields are independent and set one at a time; none is
 * derived from another.
 */
package com.melrobex.kk.bean.product;

import java.util.List;

/**
 * An attribute chosen for a product.
 */
public class SelectAttributeInfoBean {
    /**
     * index and position are separate ints; setting one does not change the other.
     */
    private int index;
    private String attributeID;
    private String attributeName;
    private int position;
    private String saleAttributeID;
    private String name;
    /**
     * A string list that starts null until setSkuList is called.
     */
    private List<String> skuList;
    /**
     * Starts true, so isVisible() returns true on a new object until setVisible(false) is called.
     */
    private boolean visible = true;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getAttributeID() {
        return attributeID;
    }

    public void setAttributeID(String attributeID) {
        this.attributeID = attributeID;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSaleAttributeID() {
        return saleAttributeID;
    }

    public void setSaleAttributeID(String saleAttributeID) {
        this.saleAttributeID = saleAttributeID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<String> skuList) {
        this.skuList = skuList;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
