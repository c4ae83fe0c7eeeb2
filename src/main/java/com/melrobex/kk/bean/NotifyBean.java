package com.melrobex.kk.bean;

/**
 * @AUTO@
 */
public class NotifyBean {
    private int isJump;
    private int itemType;

    public int getIsJump() {
        return isJump;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
