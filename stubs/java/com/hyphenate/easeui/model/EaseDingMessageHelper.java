// Stand-in for the Hyphenate EaseUI kit (com.hyphenate.easeui), whose other parts are not in this tree:
// read receipts of group messages, dropped with their conversation.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;

import java.util.HashMap;
import java.util.Map;

public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();
    private final Map<String, Object> acks = new HashMap<>();

    public static EaseDingMessageHelper get() { return INSTANCE; }

    public void delete(EMConversation conversation) { acks.remove(conversation.conversationId()); }
}
