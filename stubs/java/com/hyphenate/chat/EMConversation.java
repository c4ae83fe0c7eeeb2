// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// the messages with one user, group or room, oldest first, and how many are unread.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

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

    public void removeMessage(String msgId) { messages.removeIf(m -> m.getMsgId().equals(msgId)); }

    /** Text messages containing the keywords, before the time (UP) or after it, at most maxCount, from one sender or any. */
    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        return search(m -> m.getType() == EMMessage.Type.TXT && m.getText().contains(keywords), timeStamp, maxCount, from, direction);
    }

    /** Messages of the type, as above. */
    public List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        return search(m -> m.getType() == type, timeStamp, maxCount, from, direction);
    }

    private List<EMMessage> search(java.util.function.Predicate<EMMessage> test, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage m : messages) {
            boolean inTime = direction == EMSearchDirection.UP ? m.getMsgTime() <= timeStamp : m.getMsgTime() >= timeStamp;
            if (inTime && (from == null || from.equals(m.getFrom())) && test.test(m)) found.add(m);
        }
        return found.size() > maxCount ? found.subList(found.size() - maxCount, found.size()) : found;
    }
}
