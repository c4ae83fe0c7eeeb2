// Stand-in for the Hyphenate EaseUI kit (com.hyphenate.easeui), whose other parts are not in this tree:
// the conversation list's hook for a row's second line.
package com.hyphenate.easeui.widget;

import com.hyphenate.chat.EMMessage;

public class EaseConversationList {
    public interface EaseConversationListHelper {
        String onSetItemSecondaryText(EMMessage lastMessage);
    }
}
