// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// the chat rooms.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatRoomManager {
    final Map<String, EMChatRoom> rooms = new HashMap<>();

    public EMChatRoom getChatRoom(String id) { return rooms.get(id); }
}
