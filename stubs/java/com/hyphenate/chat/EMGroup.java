// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// a chat group.
package com.hyphenate.chat;

public class EMGroup {
    private final String id;
    private final String name;

    public EMGroup(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getGroupId() { return id; }

    public String getGroupName() { return name; }
}
