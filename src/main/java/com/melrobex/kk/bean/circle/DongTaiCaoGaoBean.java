/*
 * Keeps three plain values with no logic: a text, a label and a list of image strings, each null
 * until set.
 */
package com.melrobex.kk.bean.circle;

import java.util.List;

/**
 * A saved draft of a post: its text, pictures and label.
 */
public class DongTaiCaoGaoBean {
    private String content;
    private String label;
    /**
     * The getter hands back the stored list itself, so edits made through it change this draft.
     */
    private List<String> imgList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
