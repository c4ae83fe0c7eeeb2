package com.melrobex.kk.bean.circle;

/**
 * A picture of a post being written, or the add-picture cell.
 */
public class PublishTreadsImageBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
    private String uploadUrl;
    private String path;
    private int itemType;
    private String type;

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
