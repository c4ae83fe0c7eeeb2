package com.melrobex.kk.utils;

import android.icu.text.Transliterator;

/**
 * Chinese to pinyin, for sorting contacts by the sound of their names.
 */
public class Cn2Spell {
    private static Transliterator transliterator;

    public static String getPinYin(String chinese) {
        if (chinese == null) return "";
        if (transliterator == null) transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        return transliterator.transliterate(chinese).replace(" ", "");
    }
}
