/*
 * Plain holder of one notification's send time, title, content and read flag, with no derived
 * values.
 */
package com.melrobex.kk.bean.circle;

/**
 * A system notification of the circle.
 */
public class SystemNotifyBean {
    /**
     * Kept as the given text; nothing here parses it, so ordering notifications by time needs
     * parsing first.
     */
    private String sendTime;
    private String messageTitle;
    private String messageContent;
    /**
     * An int that starts at 0 and is returned unchanged by getHasRead.
     */
    private int hasRead;

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getHasRead() {
        return hasRead;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }
}
