/*
 * Holds one business entry as a name, an imageUrl string, an id and an int status code that reads
 * 0 when never set. Its accessors are plain and do no checks.
 */
package com.melrobex.kk.bean.authention;

/**
 * A business (shop or provider) of the user.
 */
public class BusinessBean {
    private String name;
    private String imageUrl;
    private int status;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
