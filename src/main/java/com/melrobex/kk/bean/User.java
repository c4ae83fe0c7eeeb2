package com.melrobex.kk.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melrobex.kk.utils.Cn2Spell;

import java.io.Serializable;

/**
 * A chat friend in the friends list: nickname, avatar and chat user name, sorted and indexed by the
 * first letter of the nickname's pinyin ("#" when it is not a letter).
 */
public class User implements Comparable<User>, Serializable {
    private String name;
    private String pinyin;
    private String firstLetter;
    private String heardUrl;
    private String userName;
    /** The index bar's letter. */
    public String header;
    /** Shown at the top of the list, with a picture in the index bar. */
    public boolean top = false;
    public int resId;

    public User() {
    }

    public User(String name) {
        setName(name);
    }

    public void setName(String name) {
        this.name = name;
        this.pinyin = Cn2Spell.getPinYin(name);
        String first = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
        this.firstLetter = first.matches("[A-Z]") ? first : "#";
    }

    public String getName() {
        return name;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getHeader() {
        if (header == null) header = firstLetter;
        return header;
    }

    public String getHeardUrl() {
        return heardUrl;
    }

    public void setHeardUrl(String heardUrl) {
        this.heardUrl = heardUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /** "#" after the letters; otherwise by pinyin, ignoring case. */
    @Override
    public int compareTo(@NonNull User other) {
        if (firstLetter.equals("#") != other.firstLetter.equals("#")) return firstLetter.equals("#") ? 1 : -1;
        return pinyin.compareToIgnoreCase(other.pinyin);
    }
}
