package com.melrobex.kk.bean;

/**
 * A system notification of the message centre.
 */
public class NotifyBean {
    private int isJump;
    private int itemType;

    public int getIsJump() {
        return isJump;
    }

    public void setIsJump(int isJump) {
        this.isJump = isJump;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
