/*
 * Holds one first-level operation slot as plain fields with getters and setters and no logic. It
 * stores int flags next to the content they go with, so a caller reads a flag and then its
 * matching text. The int flags default to 0 when absent. Nothing here checks that a flag and its
 * content agree, for example a set isMark with a null markContent.
 */
package com.melrobex.kk.bean.service;

/**
 * A first-level operation slot of the service hall: title, subtitle, picture, mark, button text and where a tap leads.
 */
public class FirstLevelOperationBean {
    private String id;
    private String image;
    private String operationTitle;
    private String helpTitle;
    /**
     * An int rather than a boolean, so its values are interpreted by the code that reads it;
     * markContent is the text paired with it.
     */
    private int isMark;
    private String markContent;
    /**
     * Pairs with jumpContent in the same way that isMark pairs with markContent; urlLink and
     * urlAndroid are separate fields beside it.
     */
    private int isJump;
    private String jumpContent;
    /**
     * An int while urlLink and urlAndroid are Strings, so it cannot hold text; it reads 0 when
     * unset.
     */
    private int urlTitle;
    private String urlLink;
    private String urlAndroid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOperationTitle() {
        return operationTitle;
    }

    public void setOperationTitle(String operationTitle) {
        this.operationTitle = operationTitle;
    }

    public String getHelpTitle() {
        return helpTitle;
    }

    public void setHelpTitle(String helpTitle) {
        this.helpTitle = helpTitle;
    }

    public int getIsMark() {
        return isMark;
    }

    public void setIsMark(int isMark) {
        this.isMark = isMark;
    }

    public String getMarkContent() {
        return markContent;
    }

    public void setMarkContent(String markContent) {
        this.markContent = markContent;
    }

    public int getIsJump() {
        return isJump;
    }

    public void setIsJump(int isJump) {
        this.isJump = isJump;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }

    public int getUrlTitle() {
        return urlTitle;
    }

    public void setUrlTitle(int urlTitle) {
        this.urlTitle = urlTitle;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public String getUrlAndroid() {
        return urlAndroid;
    }

    public void setUrlAndroid(String urlAndroid) {
        this.urlAndroid = urlAndroid;
    }
}
