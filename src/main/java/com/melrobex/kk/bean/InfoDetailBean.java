/*
 * A plain holder for one article, filled through setters and read back unchanged, with no
 * formatting or validation.
 */
package com.melrobex.kk.bean;

/**
 * An information article: its title, source, reads, time and HTML content.
 */
public class InfoDetailBean {
    private String title;
    private String source;
    /**
     * Defaults to 0 when never set.
     */
    private int viewCount;
    /**
     * Kept as a string; nothing here parses it or checks its format.
     */
    private String createTime;
    /**
     * Stored as given, markup and all; this class does not render it.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
