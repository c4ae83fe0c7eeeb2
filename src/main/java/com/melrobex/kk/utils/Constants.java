package com.melrobex.kk.utils;

/**
 * The app's keys: KEY and SERTKEY sign the backend requests (HMAC-SHA256), UMENG_APPKEY sets up
 * the analytics SDK. Each build sets its own.
 */
public class Constants {
    public static final String KEY = "kk-app";
    public static final String SERTKEY = "kk-app-sign-key";
    public static final String UMENG_APPKEY = "kk-umeng-appkey";
}
