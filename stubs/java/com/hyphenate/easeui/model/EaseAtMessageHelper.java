// Stand-in for the Hyphenate EaseUI kit (com.hyphenate.easeui), whose other parts are not in this tree:
// the groups in which someone mentioned the user.
package com.hyphenate.easeui.model;

import java.util.HashSet;
import java.util.Set;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();
    private final Set<String> atMeGroups = new HashSet<>();

    public static EaseAtMessageHelper get() { return INSTANCE; }

    public boolean hasAtMeMsg(String groupId) { return atMeGroups.contains(groupId); }

    public void removeAtMeGroup(String groupId) { atMeGroups.remove(groupId); }
}
