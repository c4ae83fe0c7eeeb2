package com.melrobex.kk.bean.circle;

import com.melrobex.kk.adapter.circle.PublishTreadsAdapter;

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

    /** A picked picture (1) has a path; the add-picture cell (0) has none. */
    public int getItemType() {
        return path == null || path.isEmpty() ? PublishTreadsAdapter.TYPE_ADD : PublishTreadsAdapter.TYPE_Image;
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
