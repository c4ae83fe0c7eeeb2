// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// the groups the user is in.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    final Map<String, EMGroup> groups = new HashMap<>();

    public void loadAllGroups() {
    }

    public EMGroup getGroup(String id) { return groups.get(id); }

    public List<EMGroup> getAllGroups() { return new ArrayList<>(groups.values()); }
}
