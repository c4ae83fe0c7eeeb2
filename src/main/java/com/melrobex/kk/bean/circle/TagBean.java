package com.melrobex.kk.bean.circle;

/**
 * An interest tag the user may choose.
 */
public class TagBean {
    private String tagName;
    private boolean select;
    private String id;

    public String getTagName() {
        return tagName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }
}
