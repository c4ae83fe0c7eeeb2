/*
 * Carries a topic's images, title, several text fields and id, with no logic. Every field is null
 * until set, and none is derived from another.
 */
package com.melrobex.kk.bean.circle;

import java.util.List;

/**
 * A topic of the circle.
 */
public class TopicBean {
    /**
     * The getter returns the stored list itself, so changes made through it show up in this bean.
     */
    private List<String> image;
    private String titleName;
    private String content;
    /**
     * Kept separate from content; this class fills neither maxContent nor newContent from it.
     */
    private String maxContent;
    private String newContent;
    /**
     * Held as a string rather than a number, so any numeric comparison needs parsing first.
     */
    private String maxNumberString;
    private String id;

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMaxContent() {
        return maxContent;
    }

    public void setMaxContent(String maxContent) {
        this.maxContent = maxContent;
    }

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaxNumberString() {
        return maxNumberString;
    }

    public void setMaxNumberString(String maxNumberString) {
        this.maxNumberString = maxNumberString;
    }
}
