/*
 * Pairs a message type code with its unread count; both are ints that start at 0, so a record
 * never filled in reports zero unread.
 */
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

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getNotReadCount() {
        return notReadCount;
    }

    public void setNotReadCount(int notReadCount) {
        this.notReadCount = notReadCount;
    }
}
