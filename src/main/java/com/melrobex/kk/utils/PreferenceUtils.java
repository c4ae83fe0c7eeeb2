/*
 * Keeps the app's small pieces of persistent state (tokens, the user id, the phone number, guide
 * flags, identifiers, and per-user head URLs and names) in one private SharedPreferences file
 * named by SHARED_PREFS_NAME. Every method opens that file again on each call, mostly through
 * KKApplication.getContext(); only the int pair uses the caller's Context. Each save method puts
 * one value and calls commit(), and each get method returns the stored string, or an empty string
 * if the key was never written. Most keys are fixed literals, but saveHeadUrl and saveNickName
 * build keys from their arguments, and getIDStauts and the getIDShop helpers build key names from
 * the saved user id.
 */
package com.melrobex.kk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.hyphenate.easeui.utils.EaseUserUtils;
import com.melrobex.kk.KKApplication;

/**
 * SharedPreference存储工具类
 */
public class PreferenceUtils {
    //SharePrefrence文件名
    public static final String SHARED_PREFS_NAME = "kuaikuai_preferences";

    /**
     * 获取存储的String类型值
     *
     * @param prefsKey 键名
     * @param result 默认值，当没找到该键值时，返回此默认值。
     */
    public static String getPrefsStringValue(String prefsKey, String result, Context context) {
        // The context argument is not read here; the file always comes from the application
        // context, so a null context works.
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // If prefsKey is absent, the caller's default comes back unchanged, even when it is null.
        // If the key holds a value that is not a String, getString throws ClassCastException
        // instead.
        result = sharedPrefs.getString(prefsKey, result);
        return result;
    }

    /**
     * 获取存储的int类型值
     *
     * @param prefsKey 键名
     * @param notFoundValue 默认值，当没找到该键值时，返回此默认值。
     */
    public static int getPrefsIntValue(String prefsKey, int notFoundValue, Context context) {
        // Unlike the String pair, this uses the passed context, so a null context throws here.
        SharedPreferences sharedPrefs = context.getSharedPreferences(SHARED_PREFS_NAME,
                Context.MODE_PRIVATE);
        // Most keys in this file hold Strings, and reading one of them with getInt throws
        // ClassCastException instead of returning notFoundValue.
        int result = sharedPrefs.getInt(prefsKey, notFoundValue);
        return result;
    }

    /**
     * 存储int类型值
     *
     * @param prefsKey 键名
     */
    public static boolean savePrefsIntValue(String prefsKey, int value, Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(SHARED_PREFS_NAME,
                Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        editor.putInt(prefsKey, value);
        // commit() writes synchronously on the calling thread and returns false if the write did
        // not reach storage; every save method in this class ends the same way.
        return editor.commit();
    }

    /**
     * 存储String类型值
     *
     * @param prefsKey 键名
     */
    public static boolean savePrefsStringValue(String prefsKey, String value, Context context) {
        // As in getPrefsStringValue, the context parameter is ignored and the application context
        // is used.
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Passing null as the value removes the key, so a later read returns the caller's default.
        editor.putString(prefsKey, value);
        return editor.commit();
    }

    public static boolean savePhoneNumber(String number) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Stored under the fixed key "phone_number", which getPhoneNumber reads back.
        editor.putString("phone_number", number);
        return editor.commit();
    }

    public static String getPhoneNumber() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // Returns "" until savePhoneNumber has run at least once.
        return sharedPrefs.getString("phone_number", "");
    }

    public static boolean saveToken(String token) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Overwrites any earlier token; nothing here checks or changes its content.
        editor.putString("token", token);
        return editor.commit();
    }

    public static String getToken() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // An empty result means no token has been saved yet.
        return sharedPrefs.getString("token", "");
    }

    public static boolean saveUserId(String id) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // This value is the prefix for the keys built by getIDStauts, getIDShopID, getIDShopName
        // and getIDShopImage. Changing it changes which entries those keys point to.
        editor.putString("userid", id);
        return editor.commit();
    }

    public static String getUserId() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // Returns "" before the first saveUserId, and the derived keys then start with the bare
        // suffix.
        return sharedPrefs.getString("userid", "");
    }

    public static boolean saveRefreshToken(String refreshToken) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Kept separately from "token", so saving one never replaces the other.
        editor.putString("refresh_token", refreshToken);
        return editor.commit();
    }

    public static String getRefreshToken() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("refresh_token", "");
    }

    public static boolean saveGuidePage1(String yesOrNo) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Stores the string exactly as given, with no check against fixed values. Until this runs,
        // getGuidePage1 returns "", so a caller can tell that nothing was saved from any saved
        // string.
        editor.putString("guidePage1", yesOrNo);
        return editor.commit();
    }

    public static String getGuidePage1() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("guidePage1", "");
    }

    public static boolean saveGuidePage2(String yesOrNo) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Uses the same pattern as page 1, under its own key "guidePage2".
        editor.putString("guidePage2", yesOrNo);
        return editor.commit();
    }

    public static String getGuidePage2() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("guidePage2", "");
    }

    public static boolean saveGuidePage3(String yesOrNo) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Uses the same pattern under the key "guidePage3".
        editor.putString("guidePage3", yesOrNo);
        return editor.commit();
    }

    public static String getGuidePage3() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("guidePage3", "");
    }

    public static boolean saveGuidePage4(String yesOrNo) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Uses the same pattern under the key "guidePage4".
        editor.putString("guidePage4", yesOrNo);
        return editor.commit();
    }

    public static String getGuidePage4() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("guidePage4", "");
    }

    public static boolean saveIdentity(String identity) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // The identity string is stored as given, with no checks.
        editor.putString("identity", identity);
        return editor.commit();
    }

    public static String getIdentity() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("identity", "");
    }

    public static boolean saveFunctionIntroduction(String introduction) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Stored under "function_introduction" and read back by getFunctionIntroduction.
        editor.putString("function_introduction", introduction);
        return editor.commit();
    }

    public static String getFunctionIntroduction() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("function_introduction", "");
    }

    public static boolean saveHeadUrl(String emMobile, String headUrl) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // The key is emMobile with "1" appended, so "alice" becomes "alice1". A null emMobile
        // gives the key "null1" through string concatenation.
        editor.putString(emMobile + "1", headUrl);
        return editor.commit();
    }

    public static String getHeadUrl(String emMobile) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // Only finds the value if it is called with the same emMobile that was passed to
        // saveHeadUrl; otherwise it returns "".
        return sharedPrefs.getString(emMobile + "1", "");
    }

    public static boolean saveNickName(String userId, String nickName) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // The key is userId itself, with no prefix or suffix. It therefore shares one key space
        // with fixed keys such as "token" and "userid".
        editor.putString(userId, nickName);
        return editor.commit();
    }

    public static String getNickName(String userId) {
        // EaseUserUtils reads the entry saveNickName writes, then the chat profiles.
        return EaseUserUtils.getUserNick(KKApplication.getContext(), userId);
    }

    /**
     * 移除键值
     *
     * @param key 键名
     */
    public static boolean remove(String key) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Accepts any key, including built ones such as emMobile + "1" or the user id used by
        // saveNickName. It returns the commit result even when the key was not present.
        editor.remove(key);
        return editor.commit();
    }

    public static boolean SaveTokenExpireDate(String ExpireDate) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Kept as an opaque string. Nothing in this class parses or compares it, so the format is
        // set by whoever saves it.
        editor.putString("TokenExpireDate", ExpireDate);
        return editor.commit();
    }

    public static String getTokenExpireDate() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // Returns "" if no expiry has been saved.
        return sharedPrefs.getString("TokenExpireDate", "");
    }

    public static String getIDStauts() {
        // Returns a key name, not a stored value. For example, user id "42" gives "42_status", and
        // with no saved user id the result is just "_status".
        String id = getUserId() + "_status";
        return id;
    }

    public static boolean saveWuBaToken(String token) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Kept under its own key "wuba_token", separate from "token".
        editor.putString("wuba_token", token);
        return editor.commit();
    }

    public static String getWuBaToken() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("wuba_token", "");
    }

    public static boolean saveIMEI(String IMEI) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // The value is stored as passed in, under the key "imei".
        editor.putString("imei", IMEI);
        return editor.commit();
    }

    public static String getIMEI() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // Returns "" until saveIMEI has been called.
        return sharedPrefs.getString("imei", "");
    }

    public static boolean saveUniqueId(String uniqueId) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Stored under "uniqueId", a key distinct from "recomendUniqueId" below.
        editor.putString("uniqueId", uniqueId);
        return editor.commit();
    }

    public static String getUniqueId() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("uniqueId", "");
    }

    public static boolean saveRecomendUniqueId(String recomendUniqueId) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Uses the same pattern under the key "recomendUniqueId".
        editor.putString("recomendUniqueId", recomendUniqueId);
        return editor.commit();
    }

    public static String getRecomendUniqueId() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("recomendUniqueId", "");
    }

    public static boolean saveWaiWangIP(String waiWangIP) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // The string is stored unchanged under "waiWangIP"; no format is checked.
        editor.putString("waiWangIP", waiWangIP);
        return editor.commit();
    }

    public static String getWaiWangIP() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("waiWangIP", "");
    }

    public static boolean saveWeiXinUserId(String weiXinUserId) {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPrefs.edit();
        // Kept under "weixin_userid", separate from the app's own "userid".
        editor.putString("weixin_userid", weiXinUserId);
        return editor.commit();
    }

    public static String getWeiXinUserId() {
        SharedPreferences sharedPrefs = KKApplication.getContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("weixin_userid", "");
    }

    public static String getIDShopID() {
        // Builds a key name only and reads nothing under it. User id "42" gives "42_shopId".
        String id = PreferenceUtils.getUserId() + "_shopId";
        return id;
    }

    public static String getIDShopName() {
        // Works like getIDShopID with the suffix "_shopName", so user id "42" gives "42_shopName".
        String id = PreferenceUtils.getUserId() + "_shopName";
        return id;
    }

    public static String getIDShopImage() {
        // Works like getIDShopID with the suffix "_shopImage". Each of these three keys changes
        // whenever saveUserId stores a different id.
        String id = PreferenceUtils.getUserId() + "_shopImage";
        return id;
    }
}
