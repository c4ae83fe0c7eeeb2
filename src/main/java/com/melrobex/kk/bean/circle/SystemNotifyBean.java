package com.melrobex.kk.bean.circle;

/**
 * A system notification of the circle.
 */
public class SystemNotifyBean {
    private String sendTime;
    private String messageTitle;
    private String messageContent;
    private int hasRead;

    public String getSendTime() {
        return sendTime;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public int getHasRead() {
        return hasRead;
    }
}
