/*
 * Holds one notification for a multi-type list, where the stored itemType picks the row layout.
 */
package com.melrobex.kk.bean;

/**
 * A system notification of the message centre.
 */
public class NotifyBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
    private int isJump;
    /**
     * Defaults to 0 until setItemType runs; getItemType returns whatever was set.
     */
    private int itemType;
    private String content;
    /**
     * A long whose unit is not fixed here; nothing in this class converts it.
     */
    private long createTime;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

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
