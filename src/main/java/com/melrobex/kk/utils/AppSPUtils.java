package com.melrobex.kk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrobex.kk.KKApplication;

/**
 * The app's own store of the signed-in user's name and logo; cleared on sign-out.
 */
public class AppSPUtils {
    private static SharedPreferences prefs() {
        return KKApplication.getContext().getSharedPreferences("app_sp", Context.MODE_PRIVATE);
    }

    public static void setValueToPrefrences(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getValueFromPrefrences(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void clean() {
        prefs().edit().clear().apply();
    }
}
