// Stand-in for the Hyphenate EaseUI kit (com.hyphenate.easeui), whose other parts are not in this tree:
// a chat user's nickname and avatar, from the app's store of them ("kuaikuai_preferences", keyed by
// the user's id) or the profile provider the app sets.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    public static EaseUserProfileProvider userProvider;

    public static EaseUser getUserInfo(String username) {
        return userProvider == null ? null : userProvider.getUser(username);
    }

    public static String getUserNick(Context context, String username) {
        String stored = context.getSharedPreferences("kuaikuai_preferences", Context.MODE_PRIVATE).getString(username, null);
        if (!TextUtils.isEmpty(stored)) return stored;
        EaseUser user = getUserInfo(username);
        return user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : username;
    }

    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        EaseUser user = getUserInfo(username);
        if (user != null && !TextUtils.isEmpty(user.getAvatar())) Glide.with(context).load(user.getAvatar()).into(imageView);
    }
}
