/*
 * Holds the string keys of message extension fields for info cards: the card-type key, the values
 * it takes for recruitment, resume and invitation cards, and the keys of the card fields.
 */
package com.hyphenate.easeui.utils;

public class InfoCardConstants {

    /**
     * The value stored under this key is one of the three card-type strings below.
     */
    public static final String EXT_CARD_TYPE = "ext_card_type";

    //卡片类型分别为，招聘信息、简历名片。邀约信息（对方发出，接收方可以接受然后回复信息。）
    public static final String EXT_RECRUIT_INFO="info";//招聘信息卡片
    public static final String EXT_RESUME="Resume";//简历信息卡片
    public static final String EXT_RESUME_INVITE="ResumeInvite";//邀约信息卡片
    //---获取参数的key--//
    public static final String EXT_CARD_NAME = "EXT_CARD_NAME";
    public static final String EXT_CARD_AVTAR_URL = "EXT_CARD_AVTAR_URL";
    public static final String EXT_CARD_ID = "EXT_CARD_ID";
    public static final String EXT_RESUME_NAME = "ResumeName";//简历名字
    public static final String EXT_RESUME_POSITION = "ResumePosition";//简历职位
    public static final String EXT_RESUME_URL = "ResumeURL";//简历图片
    /**
     * The resume id is stored under the short key "id", unlike the other resume keys.
     */
    public static final String EXT_RESUME_ID = "id";//简历Id


}
