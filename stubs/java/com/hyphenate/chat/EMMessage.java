// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// a chat message with its sender, receiver, time, text and attributes.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class EMMessage implements Parcelable {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    private final Type type;
    private final String text;
    private final EMMessageBody body;
    private com.hyphenate.EMCallBack statusCallback;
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
        this(type, text, new EMTextMessageBody(text));
    }

    EMMessage(Type type, String text, EMMessageBody body) {
        this.type = type;
        this.text = text;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return outgoing(new EMMessage(Type.TXT, content), username);
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        return outgoing(new EMMessage(Type.IMAGE, "[图片]", new EMImageMessageBody(imagePath)), username);
    }

    public static EMMessage createFileSendMessage(String filePath, String username) {
        return outgoing(new EMMessage(Type.FILE, "[文件]", new EMNormalFileMessageBody(filePath)), username);
    }

    /**
     * thumbPath is ignored here, so the video body has no thumbnail, unlike the SDK, which keeps
     * it in the video body.
     */
    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int length, String username) {
        return outgoing(new EMMessage(Type.VIDEO, "[视频]", new EMVideoMessageBody(videoPath, length)), username);
    }

    /**
     * The length is dropped and the body is a plain EMFileMessageBody, while the SDK gives voice
     * messages an EMVoiceMessageBody that keeps the length.
     */
    public static EMMessage createVoiceSendMessage(String filePath, int length, String username) {
        return outgoing(new EMMessage(Type.VOICE, "[语音]", new EMFileMessageBody(filePath)), username);
    }

    private static EMMessage outgoing(EMMessage message, String username) {
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        message.direct = Direct.SEND;
        return message;
    }

    public EMMessageBody getBody() { return body; }

    /** Told when the message has been sent or has failed. */
    public void setMessageStatusCallback(com.hyphenate.EMCallBack callback) { statusCallback = callback; }

    com.hyphenate.EMCallBack getMessageStatusCallback() { return statusCallback; }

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

    /**
     * Only the direction decides here, so a received group or room message is filed under its
     * sender; the SDK files any chat type but Chat under the receiver, the group or room id.
     */
    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    /** A message travels between screens by its id and is found again in the chat store. */
    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            return EMClient.getInstance().chatManager().getMessage(in.readString());
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(msgId); }
}
