/*
 * Holds one advert's picture, link type and url as plain fields with getters and setters.
 */
package com.melrobex.kk.bean.trends;

/**
 * An advert entry: its picture and where a tap leads.
 */
public class AdvBean {
    private String image;
    /**
     * An int code, 0 when unset; how url is used for each value is decided by the reader.
     */
    private int linkType;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
