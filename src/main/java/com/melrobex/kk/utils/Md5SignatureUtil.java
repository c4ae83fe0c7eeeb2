package com.melrobex.kk.utils;

/**
 * The MD5 digest that the request signatures carry as Content-MD5.
 */
public class Md5SignatureUtil {
    public static String md5Encode(String text) {
        return Utils.md5(text);
    }
}
