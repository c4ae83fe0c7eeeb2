/*
 * Holds a tag's name and id together with a boolean select flag, with no other logic.
 */
package com.melrobex.kk.bean.circle;

/**
 * An interest tag the user may choose.
 */
public class TagBean {
    private String tagName;
    /**
     * Starts false, so a new tag reads as unselected until setSelect(true) is called.
     */
    private boolean select;
    private String id;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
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

    public void setId(String id) {
        this.id = id;
    }
}
