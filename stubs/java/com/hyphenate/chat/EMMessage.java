// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// a chat message with its sender, receiver, time, text and attributes.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    private final Type type;
    private final String text;
    private String from;
    private String to;
    private Direct direct;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private long msgTime = System.currentTimeMillis();
    private final String msgId = java.util.UUID.randomUUID().toString();
    private final Map<String, Object> attributes = new HashMap<>();
    boolean unread;

    EMMessage(Type type, String text) {
        this.type = type;
        this.text = text;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(Type.TXT, content);
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        message.direct = Direct.SEND;
        return message;
    }

    public static EMMessage createReceiveMessage(String content, String from) {
        EMMessage message = new EMMessage(Type.TXT, content);
        message.from = from;
        message.to = EMClient.getInstance().getCurrentUser();
        message.direct = Direct.RECEIVE;
        message.unread = true;
        return message;
    }

    public Type getType() { return type; }

    public String getText() { return text; }

    public String getFrom() { return from; }

    public String getTo() { return to; }

    public String getMsgId() { return msgId; }

    public long getMsgTime() { return msgTime; }

    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }

    public Direct direct() { return direct; }

    public Status status() { return status; }

    public void setStatus(Status status) { this.status = status; }

    public ChatType getChatType() { return chatType; }

    public void setChatType(ChatType chatType) { this.chatType = chatType; }

    public void setAttribute(String key, Object value) { attributes.put(key, value); }

    public String getStringAttribute(String key, String def) {
        Object value = attributes.get(key);
        return value == null ? def : String.valueOf(value);
    }

    public boolean getBooleanAttribute(String key, boolean def) {
        Object value = attributes.get(key);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }
}
