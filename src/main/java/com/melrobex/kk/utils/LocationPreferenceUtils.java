package com.melrobex.kk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrobex.kk.KKApplication;

/**
 * The stored location: the fix and the city the user picked, each a string under its key.
 */
public class LocationPreferenceUtils {
    private static final String NAME = "location";

    private static SharedPreferences prefs() {
        return KKApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getPrefsStringValue(String key) {
        return prefs().getString(key, "");
    }

    public static void savePrefsStringValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void savePrefsStringValue(String key, double value) {
        savePrefsStringValue(key, String.valueOf(value));
    }
}
