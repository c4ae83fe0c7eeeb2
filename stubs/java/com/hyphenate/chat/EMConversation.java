// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// the messages with one user, group or room, oldest first, and how many are unread.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() { return id; }

    public EMConversationType getType() { return type; }

    public List<EMMessage> getAllMessages() { return new ArrayList<>(messages); }

    public EMMessage getLastMessage() { return messages.isEmpty() ? null : messages.get(messages.size() - 1); }

    public int getAllMsgCount() { return messages.size(); }

    public int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) if (m.unread) count++;
        return count;
    }

    public void markAllMessagesAsRead() {
        for (EMMessage m : messages) m.unread = false;
    }

    void append(EMMessage message) { messages.add(message); }

    public void clearAllMessages() { messages.clear(); }
}
