/*
 * Holds fixed settings for one remote API: its base URL, an API version string, and media and
 * impression identifiers.
 */
package com.melrobex.kk.utils;

public class WuBaUtils {
    public static final String WuBaBASE_URL = "https://adx.58.com/api/v2/rtb";
    public static final String api_version = "v.2.0";
    public static final String mediaid = "YOUR_MEDIA_ID";
    public static final String impid = "YOUR_IMP_ID";
}
