/*
 * Holds chat contacts' nicknames and avatars in a private preferences file and answers the chat UI
 * kit's user lookups from it. init must come first: before it, lookups answer null and saves are
 * dropped. The inner profile manager keeps the signed-in user's own nickname and avatar in memory
 * and writes them through the same store under the name given by setCurrentUserName.
 */
package com.melrobex.kk.im.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

/**
 * The chat helper: keeps the chat contacts' nicknames and avatars (and the current user's) and
 * gives them to the chat UI kit.
 */
public class DemoHelper {
    private static DemoHelper instance;
    private final UserProfileManager userProfileManager = new UserProfileManager();
    private SharedPreferences contacts;

    public static synchronized DemoHelper getInstance() {
        if (instance == null) instance = new DemoHelper();
        return instance;
    }

    public void init(Context context) {
        contacts = context.getSharedPreferences("im_contacts", Context.MODE_PRIVATE);
        // From here on, the UI kit's user lookups are answered by getUser.
        EaseUserUtils.userProvider = this::getUser;
    }

    private EaseUser getUser(String username) {
        if (contacts == null) return null;
        EaseUser user = new EaseUser(username);
        // Keys are the username plus a suffix, so user u1's entries are u1.nick and u1.avatar; a
        // missing entry leaves the field null.
        user.setNickname(contacts.getString(username + ".nick", null));
        user.setAvatar(contacts.getString(username + ".avatar", null));
        return user;
    }

    public void saveContact(EaseUser user) {
        if (contacts == null) return;
        // A null nickname or avatar removes its key, since SharedPreferences treats putString with
        // null as a removal.
        contacts.edit().putString(user.getUsername() + ".nick", user.getNickname())
                .putString(user.getUsername() + ".avatar", user.getAvatar()).apply();
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    public void setCurrentUserName(String userName) {
        userProfileManager.currentUser = userName;
    }

    /** The signed-in user's own chat profile. */
    public class UserProfileManager {
        String currentUser;
        private String nickName;
        private String avatar;

        public void asyncGetCurrentUserInfo() {
            if (currentUser != null && contacts != null) {
                nickName = contacts.getString(currentUser + ".nick", nickName);
                avatar = contacts.getString(currentUser + ".avatar", avatar);
            }
        }

        public void updateCurrentUserNickName(String nickName) {
            this.nickName = nickName;
            store();
        }

        public void setCurrentUserAvatar(String avatar) {
            this.avatar = avatar;
            store();
        }

        private void store() {
            // Without a current user name, the change stays in memory only.
            if (currentUser == null) return;
            EaseUser me = new EaseUser(currentUser);
            me.setNickname(nickName);
            me.setAvatar(avatar);
            saveContact(me);
        }
    }
}
