package com.melrobex.kk.bean.message;

/**
 * @AUTO@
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
