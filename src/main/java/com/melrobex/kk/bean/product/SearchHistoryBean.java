package com.melrobex.kk.bean.product;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A line of the search history: a searched word (type 1) or the footer that clears it (type 2).
 */
public class SearchHistoryBean implements MultiItemEntity {
    private String content;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** A searched word (1) or the list's footer (2). */
    @Override
    public int getItemType() {
        return type;
    }
}
