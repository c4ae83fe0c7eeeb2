// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// keeps the conversations in memory and files each sent or received message in its own.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    public Map<String, EMConversation> getAllConversations() { return conversations; }

    public void loadAllConversations() {
    }

    public EMConversation getConversation(String id) { return conversations.get(id); }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean create) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && create) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    public EMMessage getMessage(String msgId) {
        for (EMConversation c : conversations.values())
            for (EMMessage m : c.getAllMessages()) if (m.getMsgId().equals(msgId)) return m;
        return null;
    }

    public void sendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.SUCCESS);
        getConversation(message.conversationId(), type(message), true).append(message);
        if (message.getMessageStatusCallback() != null) message.getMessageStatusCallback().onSuccess();
    }

    /** Takes a sent message back from the conversation. */
    public void recallMessage(EMMessage message) {
        EMConversation conversation = conversations.get(message.conversationId());
        if (conversation != null) conversation.removeMessage(message.getMsgId());
    }

    /** A message that arrives from another user. */
    public void receiveMessage(EMMessage message) {
        getConversation(message.conversationId(), type(message), true).append(message);
    }

    private static EMConversation.EMConversationType type(EMMessage message) {
        return EMConversation.EMConversationType.values()[message.getChatType().ordinal()];
    }
}
