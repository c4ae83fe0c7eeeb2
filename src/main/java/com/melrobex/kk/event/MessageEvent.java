package com.melrobex.kk.event;

/**
 * The event posted on EventBus between screens: a type code, a message, and for some types an
 * operation code or a list position.
 */
public class MessageEvent {
    private String message;
    private int type;
    private int operationType;
    private int position;

    public MessageEvent(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
