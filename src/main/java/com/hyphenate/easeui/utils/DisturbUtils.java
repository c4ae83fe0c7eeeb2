/*
 * Saves and reads per-key do-not-disturb flags in one private SharedPreferences file, so
 * getBoolValue returns what saveBoolValue last stored for the same key.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 免打扰帮助类
 */
public class DisturbUtils {

    private static final String SHARED_PREFS_NAME = "kuaikuai_Disturb";

    public static boolean saveBoolValue(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    public static boolean getBoolValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // A key that was never saved reads as false.
        return sp.getBoolean(key, false);
    }
}
