package com.melrobex.kk.bean.message;

/**
 * The unread count of a kind of message.
 */
public class MessageNumberBean {
    private int messageType;
    private int notReadCount;

    public int getMessageType() {
        return messageType;
    }

    public int getNotReadCount() {
        return notReadCount;
    }
}
