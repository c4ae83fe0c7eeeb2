// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// a chat room.
package com.hyphenate.chat;

public class EMChatRoom {
    private final String id;
    private final String name;

    public EMChatRoom(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }

    public String getName() { return name; }
}
