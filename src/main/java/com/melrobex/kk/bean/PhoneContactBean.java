/*
 * Represents one phone-book contact and orders contacts alphabetically by the pinyin of their
 * names. The constructor converts the name with Cn2Spell and derives an uppercase first letter, or
 * # when there is none or it is not A to Z. compareTo then sorts # entries last and the rest by
 * pinyin, ignoring case. getHeader computes a similar index letter lazily and caches it in the
 * public header field.
 */
package com.melrobex.kk.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melrobex.kk.utils.Cn2Spell;

import java.io.Serializable;

/**
 * 手机通讯录联系人实体类,实现序列化接口
 */
public class PhoneContactBean implements Comparable<PhoneContactBean>, Serializable {

    /** 联系人姓名 */
    private String name;
    /** 联系人电话 */
    private String number;
    /** 联系人姓名拼音 */
    private String pinyin;
    /** 联系人姓名拼音首字母 */
    private String firstLetter;
    /** 索引首字母 */
    public String header;
    /** 是否置顶*/
    public boolean top = false;
    public int resId;
    /** 是否是好友*/
    private boolean isFriends;
    /** 昵称 */
    private String NickName;
    /** 头像 url*/
    private String heardUrl;
    /** 用户Id */
    private String userId;
    /** 是否使用APP*/
    private boolean isUseApp;
    public PhoneContactBean(String name){
        this.name = name;
        this.pinyin = Cn2Spell.getPinYin(name);
        // TextUtils.isEmpty is true for null as well as the empty string, so a null pinyin lands
        // here and yields #.
        if (TextUtils.isEmpty(this.pinyin) || this.pinyin.length() <= 0) {
            this.firstLetter = "#";
        } else {
            this.firstLetter = this.pinyin.substring(0, 1).toUpperCase();
            // Catches a pinyin starting with a digit or symbol: for pinyin 8li the first letter 8
            // fails the match and becomes #, while li gives L.
            if (!this.firstLetter.matches("[A-Z]")) {
                this.firstLetter = "#";
            }
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isFriends() {
        return isFriends;
    }

    public void setFriends(boolean friends) {
        isFriends = friends;
    }

    public boolean isUseApp() {
        return isUseApp;
    }

    public void setUseApp(boolean useApp) {
        isUseApp = useApp;
    }

    public String getHeader() {
        // Once set, header is returned unchanged, so a later setPinyin does not refresh it, and a
        // value assigned directly to the public field wins.
        if (this.header != null) {
            return this.header;
        } else if (!TextUtils.isEmpty(pinyin) && !Character.isDigit(pinyin.charAt(0))){
            this.header = pinyin.substring(0,1).toUpperCase();
            char first = this.header.charAt(0);
            if (first < 'A' || first > 'Z') {
                this.header = "#";
            }

        } else {
            this.header = "#";
        }
        return this.header;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeardUrl() {
        return heardUrl;
    }

    public void setHeardUrl(String heardUrl) {
        this.heardUrl = heardUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int compareTo(@NonNull PhoneContactBean phoneContactBean) {
        //首字母为#的放到后面
        if (this.firstLetter.equals("#") && !phoneContactBean.getFirstLetter().equals("#")) {
            // For example a contact with firstLetter # against one with L returns 1, so it sorts
            // after; when both or neither are #, the pinyin comparison below decides.
            return 1;
        } else if (!this.firstLetter.equals("#") && phoneContactBean.getFirstLetter().equals("#")) {
            return -1;
        } else {
            //忽略字母大小写,按字母升序排序
            return this.pinyin.compareToIgnoreCase(phoneContactBean.getPinyin());
        }
    }
    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

}
